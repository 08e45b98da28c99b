/*
 * Builds a live stream of DND and working-hours banners from the user's DND details, the
 * working-hours setting's URL, the observeSignedIn value and two flows the caller supplies.
 * combine rebuilds the pair whenever an upstream flow changes, and buildNoAnswerLabel turns the
 * DND no-answer action into localized text. Both banners choose contact-center string variants
 * from the same observeSignedIn value.
 */
package com.garbeno.navigation.domain.usecase

import android.content.res.Resources
import com.garbeno.core.domain.model.NoAnswerAction
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetPersonalWorkingHoursSettingUseCase
import com.garbeno.logging.AppLog
import com.garbeno.navigation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Creates dynamic banner state for Do Not Disturb (DND) and Personal Working Hours (PWH).
 *
 * If a forward action has no contact, it logs an error and falls back to the [NoAnswerAction.Unknown]
 * noAnswerAction state.
 */
internal class GetDndAndPwhBannersUseCaseImpl(
    private val getPersonalWorkingHoursSetting: GetPersonalWorkingHoursSettingUseCase,
    private val resources: Resources,
    private val userRepository: UserRepository,
    private val appLog: AppLog,
) : GetDndAndPwhBannersUseCase {

    /**
     * combine emits nothing until all five flows have emitted once. The first four are
     * deduplicated, so repeated values do not rebuild the banners, but every snooze text emission
     * does. The working-hours setting is first reduced to its URL, so other changes to the setting
     * are ignored.
     */
    override fun invoke(
        personalWorkingHoursFlow: Flow<Boolean>,
        snoozeTimeFormattedFlow: Flow<String>,
    ): Flow<DndAndPwhBanner> = combine(
        userRepository.observeDndDetails().distinctUntilChanged(),
        getPersonalWorkingHoursSetting().map { it?.updateWorkingHoursUrl }.distinctUntilChanged(),
        userRepository.observeSignedIn().distinctUntilChanged(),
        personalWorkingHoursFlow.distinctUntilChanged(),
        snoozeTimeFormattedFlow
    ) { userDndDetails, updateWorkingHoursUrl, hasContactCenterLicense, showPersonalWorkingHours, snoozeTimeFormatted ->
        DndAndPwhBanner(
            dndBanner = if (userDndDetails?.doNotDisturb == true) {
                // Built only when doNotDisturb is exactly true; null details or false hide the DND
                // banner.
                DndBanner(
                    description = buildNoAnswerLabel(hasContactCenterLicense, userDndDetails.noAnswerAction),
                    snoozeTimeFormatted = snoozeTimeFormatted
                )
            } else null,
            personalWorkingHoursBanner = if (showPersonalWorkingHours) {
                // updateWorkingHoursUrl is null when the setting or its URL is absent.
                PersonalWorkingHoursBanner(
                    description = resources.getString(
                        if (hasContactCenterLicense) R.string.pwh_banner_contact_center else R.string.pwh_banner
                    ),
                    updateWorkingHoursUrl = updateWorkingHoursUrl
                )
            } else null
        )
    }

    private fun buildNoAnswerLabel(hasContactCenterLicense: Boolean, forwardAction: NoAnswerAction): String {
        // Replacing a Forward that has no contact with Unknown ensures the later non-null
        // assertion on contact cannot fail.
        val correctForwardAction = if (forwardAction is NoAnswerAction.Forward && forwardAction.contact == null) {
            // The exception is created only to attach a stack trace to the log; it is not thrown.
            appLog.logError(TAG, "Forward contact is missing", IllegalStateException())
            NoAnswerAction.Unknown
        } else forwardAction

        // Used as an expression, this when must cover every NoAnswerAction case, so a new case
        // needs a branch here.
        return when (correctForwardAction) {
            NoAnswerAction.Menu -> {
                if (hasContactCenterLicense) resources.getString(R.string.dnd_menu_contact_center)
                else resources.getString(R.string.dnd_menu)
            }
            is NoAnswerAction.Forward -> {
                val forwardContact = correctForwardAction.contact!!
                if (hasContactCenterLicense) resources.getString(R.string.dnd_forward_to_contact_contact_center, forwardContact.displayName)
                else resources.getString(R.string.dnd_forward_to_contact, forwardContact.displayName)
            }
            NoAnswerAction.Message -> {
                if (hasContactCenterLicense) resources.getString(R.string.dnd_message_contact_center)
                else resources.getString(R.string.dnd_message)
            }
            // Unknown shares the voicemail text, so a Forward missing its contact shows the
            // voicemail label.
            NoAnswerAction.VoiceMail, NoAnswerAction.Unknown -> {
                if (hasContactCenterLicense) resources.getString(R.string.dnd_voicemail_contact_center)
                else resources.getString(R.string.dnd_voicemail)
            }
        }
    }

    companion object {
        /**
         * simpleName is non-null for this named class; the tag prefixes errors logged by
         * buildNoAnswerLabel.
         */
        private val TAG = GetDndAndPwhBannersUseCaseImpl::class.simpleName!!
    }
}
