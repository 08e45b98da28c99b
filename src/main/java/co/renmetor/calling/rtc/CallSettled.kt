package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState

internal suspend fun DpSwitchRtcInteractionsImpl.isCallSettled(
    callUuid: String,
    pair: Pair<SwitchRTCLegConnectionState?, RegistrationState?>,
): Boolean {
    val (legConnectionState, registrationState) = pair
    // Any Connected leg settles the call, but a Disconnected leg only does when its uuid is this
    // call's.
    if ((legConnectionState is SwitchRTCLegConnectionState.Connected) || (legConnectionState as? SwitchRTCLegConnectionState.Disconnected)?.uuid == callUuid) {
        return true
    } else if (legConnectionState is SwitchRTCLegConnectionState.Connecting) {
        return false
    }

    // With registration disabled and no leg state, nothing is left to wait for, so this falls
    // through to true.
    if (invokeIsSwitchRtcRegistrationEnabled() || legConnectionState != null) {
        // If we're here and registration is enabled AND it's a failure - endCall & return true to break the loop
        if (invokeIsSwitchRtcRegistrationEnabled() && registrationState is RegistrationState.RegistrationFailed) {
            // Ending the call first means a true result here never leaves the failed call open.
            endCallAfterRegistrationFailure(callUuid, registrationState)
            return true
        }

        // If we're here and registration is enabled AND it's NOT a failure - keep observing
        if (invokeIsSwitchRtcRegistrationEnabled()) {
            return false
        }

        // Registration is disabled but a leg state is present - keep observing
        return false
    }

    // Registration is disabled and there is no leg state - stop observing
    return true
}
