/*
 * Four states of one verification: idle, in progress with the number being checked, succeeded with
 * the verified number, or failed; the two singletons carry no data.
 */
package co.renmetor.permissionsonboarding.verifyforwarding

import com.garbeno.settings.ui.domain.CarrierNumber

/**
 * State of one carrier-number verification, as VerifyForwardingRepository.status reports it.
 */
sealed class VerificationStatus {
    object VerificationIdle : VerificationStatus()
    data class VerificationInProgress(val carrierNumber: CarrierNumber) : VerificationStatus()
    data class VerificationSuccess(val phoneNumber: String) : VerificationStatus()
    object VerificationFailed : VerificationStatus()
}
