package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.DeviceVerificationState

/**
 * The `when` is exhaustive, so a new state fails compilation until mapped here.
 */
class RequiresExplicitVerification {

    /**
     * Determines whether device verification must be run explicitly for the given [deviceVerificationState].
     */
    suspend operator fun invoke(deviceVerificationState: DeviceVerificationState): Boolean = when (deviceVerificationState) {
        // ImplicitlySkipped and a mismatch require explicit verification; ExplicitlySkipped does
        // not.
        DeviceVerificationState.Unnecessary -> false
        is DeviceVerificationState.ImplicitlySkipped -> true
        is DeviceVerificationState.ExplicitlySkipped -> false
        is DeviceVerificationState.LastKnownDoesNotMatchCurrent -> true
    }
}
