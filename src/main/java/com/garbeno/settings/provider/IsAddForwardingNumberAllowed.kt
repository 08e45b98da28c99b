package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.DeviceVerificationState

/**
 * The `when` is exhaustive, so a new state fails compilation until mapped here.
 */
class IsAddForwardingNumberAllowed {

    /**
     * Determines whether Add Forwarding Number flow can be started for the given [deviceVerificationState].
     */
    suspend operator fun invoke(deviceVerificationState: DeviceVerificationState): Boolean = when (deviceVerificationState) {
        // Only the two skipped states allow the flow to start.
        DeviceVerificationState.Unnecessary -> false
        is DeviceVerificationState.ImplicitlySkipped -> true
        is DeviceVerificationState.ExplicitlySkipped -> true
        is DeviceVerificationState.LastKnownDoesNotMatchCurrent -> false
    }
}
