/*
 * Produces the native dialer interception options from the user, the groups, the last dialed
 * number and the voicemail flag, recomputing whenever any of them emits. When voicemail is off or
 * a device admin reports a managed profile, the list is empty. Otherwise it holds exactly three
 * entries in a fixed order: all calls, no calls, ask. The all-calls entry shows the name of the
 * group whose primary phone equals the user's caller id, falling back to the user's display name,
 * and the user's display caller id. The no-calls entry embeds the last dialed number formatted for
 * the user's country.
 */
package com.garbeno.settings.ui.domain

import android.app.admin.DevicePolicyManager
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.logging.AppLog
import com.garbeno.settings.R
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.ui.presentation.model.NativeDialerInterception
import com.garbeno.settings.util.MiscellaneousText
import com.garbeno.settings.util.createEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class GetNativeDialerInterceptionsUseCaseImpl(
    private val appLog: AppLog,
    private val devicePolicyManager: DevicePolicyManager,
    private val rawNumberFormatter: RawNumberFormatter,
    private val userRepository: UserRepository,
    private val settingsProvider: SettingsProvider,
) : GetNativeDialerInterceptionsUseCase {

    override fun invoke(): Flow<List<NativeDialerInterception>> {
        return combine(
            userRepository.observeUser(),
            userRepository.observeGroups(),
            settingsProvider.observeLastNumber(),
            settingsProvider.observeVoicemail(),
        ) { user, groups, lastDialedNumber, hasVoicemail ->
            if (!hasVoicemail || isManagedProfileActive()) return@combine emptyList()

            val number = rawNumberFormatter.formatForRegion(
                input = lastDialedNumber,
                region = user.country,
            )
            listOf(
                createNamedInterception(
                    groups.firstOrNull {
                        // If several groups match, firstOrNull picks the first one in repository
                        // order. If none match, the user's display name is used.
                        it.primaryPhone == user.callerId
                    }?.displayName ?: user.displayName,
                    user.displayCallerId,
                ),
                createNoCallsInterception(number),
                createAskInterception(),
            )
        }
    }

    @Suppress("NestedBlockDepth")
    private fun isManagedProfileActive(): Boolean {
        // Returns true at the first active admin that is a managed profile. A null admin list, no
        // match, or a SecurityException (logged first) all fall through to false.
        try {
            devicePolicyManager.activeAdmins?.forEach { activeAdmin ->
                if (devicePolicyManager.isManagedProfile(activeAdmin)) {
                    return true
                }
            }
        } catch (securityException: SecurityException) {
            appLog.logError(
                tag = TAG,
                message = "Cannot access system profiles.",
                error = securityException,
            )
        }

        return false
    }

    /**
     * Joins name and number with a single space, so callerName "Sales" and callerNumber "555" give
     * "Sales 555".
     */
    private fun createNamedInterception(
        callerName: String,
        callerNumber: String,
    ) = NativeDialerInterception(
        title = MiscellaneousText(resId = R.string.native_dialer_interception_all_calls),
        description = MiscellaneousText(text = "$callerName $callerNumber"),
        interception = Interception.ALL_CALLS,
    )

    private fun createAskInterception() = NativeDialerInterception(
        title = MiscellaneousText(resId = R.string.native_dialer_interception_ask),
        description = createEmpty(),
        interception = Interception.ASK,
    )

    private fun createNoCallsInterception(number: String) =
        NativeDialerInterception(
            title = MiscellaneousText(resId = R.string.native_dialer_interception_no_calls),
            description = MiscellaneousText(
                resId = R.string.native_dialer_interception_no_calls_subtitle,
                formatArgs = arrayOf(number),
            ),
            interception = Interception.NO_CALLS,
        )

    companion object {
        // The tag uses the interface's simple name, not the implementation's.
        private val TAG = GetNativeDialerInterceptionsUseCase::class.java.simpleName
    }
}
