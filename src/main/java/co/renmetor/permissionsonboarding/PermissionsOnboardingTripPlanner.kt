/*
 * Decides where permissions onboarding goes after each step. Given the step just left and the
 * launch mode, directionsFromDestination returns NextHop, TripComplete or WarpToFinish. Before
 * branching on the step, every call reads a remote config flag and works out whether phone number
 * verification is skipped. That check uses the device configuration, an experiment flag, the
 * launch mode and the stored caller ID numbers, and may persist a skipped flag in local settings.
 * The calling and phone steps share nextHopDirections, which picks a linked-numbers, carrier or
 * device-number destination from the assistant state and the calling step.
 */
package co.renmetor.permissionsonboarding

import androidx.annotation.IdRes
import co.renmetor.R
import co.renmetor.permissionsonboarding.OnboardingDirections.NextHop
import co.renmetor.permissionsonboarding.OnboardingDirections.TripComplete
import co.renmetor.permissionsonboarding.OnboardingDirections.WarpToFinish
import co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911FragmentDirections
import com.garbeno.common.Utils
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.local.LocalSettingsProvider
import kotlinx.coroutines.flow.first

class PermissionsOnboardingTripPlanner(
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val onboardingAssistant: OnboardingAssistant,
    private val userRepository: UserRepository,
    private val canUseFullScreen: CanUseFullScreenIntentUseCase,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val localSettingsProvider: LocalSettingsProvider
) : OnboardingTripPlanner {

    override suspend fun directionsFromDestination(
        @IdRes currentDestinationId: Int,
        extras: OnboardingTripPlanner.Extras
    ): OnboardingDirections {
        // Computed on every call, whatever the destination, so the settings write inside it can
        // happen even from steps that never use the result.
        val skipNumberVerification = shouldSkipPhoneNumberVerification(extras.launchMode)
        val newCallingSettingsEnabled =
            getRcValue.getBooleanValue(RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED)

        return when (currentDestinationId) {
            R.id.o2s_step_calling -> when {
                // Debug-signed builds jump straight to the end, ahead of every launch mode check,
                // CALLING_AND_FINISH included.
                Utils.isDebugSigned() -> WarpToFinish
                extras.launchMode == PermissionsOnboardingActivity.Companion.LaunchMode.CALLING_AND_FINISH -> TripComplete

                newCallingSettingsEnabled -> {
                    // With the new calling settings on, the full screen intent step is inserted
                    // only when that permission is missing; otherwise routing continues as with
                    // the old settings.
                    if (!canUseFullScreen.invoke()) {
                        NextHop(NavDirectionsImpl(R.id.o2s_step_full_screen_intent))
                    } else {
                        nextHopDirections(currentDestinationId, extras, skipNumberVerification)
                    }
                }

                else -> nextHopDirections(currentDestinationId, extras, skipNumberVerification)
            }

            R.id.o2s_step_phone -> nextHopDirections(currentDestinationId, extras, skipNumberVerification)

            // Only BEGIN_OR_RESUME continues past E911, and only when verification is not skipped;
            // E911_AND_FINISH ends the trip here.
            R.id.o2s_step_e911 -> when (extras.launchMode) {
                PermissionsOnboardingActivity.Companion.LaunchMode.BEGIN_OR_RESUME -> {
                    if (skipNumberVerification) {
                        TripComplete
                    } else {
                        NextHop(PermissionsOnboardingE911FragmentDirections.actionToNextDestination())
                    }
                }

                // These modes are not expected to reach the E911 step, so arriving here under them
                // throws.
                PermissionsOnboardingActivity.Companion.LaunchMode.CALLING_AND_FINISH,
                PermissionsOnboardingActivity.Companion.LaunchMode.VERIFY_PHONE_AND_FINISH ->
                    throw IllegalStateException("Illegal position within launch mode")

                PermissionsOnboardingActivity.Companion.LaunchMode.E911_AND_FINISH -> TripComplete
            }

            // Permissions is a final step: the trip ends for the modes that reach it and throws
            // for the rest.
            R.id.o2s_step_permissions -> when (extras.launchMode) {
                PermissionsOnboardingActivity.Companion.LaunchMode.BEGIN_OR_RESUME,
                PermissionsOnboardingActivity.Companion.LaunchMode.VERIFY_PHONE_AND_FINISH -> TripComplete

                PermissionsOnboardingActivity.Companion.LaunchMode.CALLING_AND_FINISH,
                PermissionsOnboardingActivity.Companion.LaunchMode.E911_AND_FINISH ->
                    throw IllegalStateException("Illegal position within launch mode")
            }

            else -> TripComplete
        }
    }

    /**
     * Example: from o2s_step_phone in BEGIN_OR_RESUME, with the assistant inactive and
     * verification not skipped, the result is NextHop to d2s_step_device_number; from the calling
     * step the same inputs give a2a_step_device_number.
     */
    private fun nextHopDirections(
        currentDestinationId: Int,
        extras: OnboardingTripPlanner.Extras,
        skipNumberVerification: Boolean
    ): OnboardingDirections = if (extras.launchMode == PermissionsOnboardingActivity.Companion.LaunchMode.CALLING_AND_FINISH) {
        TripComplete
    } else {
        when {
            // An active onboarding assistant is checked before the skip flag, so its destinations
            // are used even when verification would otherwise be skipped.
            onboardingAssistant.isActive() -> NextHop(
                NavDirectionsImpl(
                    if (currentDestinationId == R.id.o2s_step_phone) {
                        R.id.n2s_acquired_step_linked_numbers
                    } else {
                        R.id.activity_carrier_inject
                    }
                )
            )

            skipNumberVerification -> TripComplete
            else -> NextHop(
                NavDirectionsImpl(
                    if (currentDestinationId == R.id.o2s_step_phone) {
                        R.id.d2s_step_device_number
                    } else {
                        R.id.a2a_step_device_number
                    }
                )
            )
        }
    }

    private suspend fun shouldSkipPhoneNumberVerification(
        launchMode: PermissionsOnboardingActivity.Companion.LaunchMode
    ): Boolean {
        // Both flows are read once with first(), on each call and before any branch, so the caller
        // ID lookup runs even when the device configuration settles the answer.
        val deviceConfiguration = userRepository.observeDeviceConfiguration()
            .first()
        val isTractorSupplyEnabled = isTractorSupplyExperimentEnabled.isEnabled()
        val isMissingPhoneNumber = userRepository.observeCallerIdNumbers().first().isEmpty()
        // Carrier-only devices always verify; VoIP-only devices and the experiment skip it,
        // otherwise verification is skipped only when there are no caller ID numbers.
        val skipPhoneNumberVerification = when {
            deviceConfiguration?.carrierOnly == true -> false
            deviceConfiguration?.voipOnly == true -> true
            isTractorSupplyEnabled && launchMode != PermissionsOnboardingActivity.Companion.LaunchMode.VERIFY_PHONE_AND_FINISH -> true
            else -> {
                if (isMissingPhoneNumber) {
                    // The skip is recorded locally only on this fallback path; the earlier
                    // branches decide without writing it.
                    localSettingsProvider.setSkipped(true)
                }
                isMissingPhoneNumber
            }
        }

        return skipPhoneNumberVerification
    }
}
