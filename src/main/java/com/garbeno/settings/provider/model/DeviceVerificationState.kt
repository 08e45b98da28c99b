/*
 * A closed set of verification outcomes in which only the mismatch case carries data, namely the
 * last known and current device numbers.
 */
package com.garbeno.settings.provider.model

sealed class DeviceVerificationState {
    object Unnecessary : DeviceVerificationState()
    object ImplicitlySkipped : DeviceVerificationState()
    object ExplicitlySkipped : DeviceVerificationState()
    data class LastKnownDoesNotMatchCurrent(
        val lastKnownDeviceNumber: String,
        val userDeviceNumber: String
    ) : DeviceVerificationState()
}
