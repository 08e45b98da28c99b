/*
 * Verification screen states: idle, verifying with the seconds left, error, or verified with the
 * confirmed number.
 */
package co.renmetor.permissionsonboarding.carriernumber

sealed class VerifyPhoneNumberState {

    object Idle : VerifyPhoneNumberState()

    data class Verifying(val timeLeft : Int) : VerifyPhoneNumberState()

    object Error : VerifyPhoneNumberState()

    data class Verified(val phoneNumber : String) : VerifyPhoneNumberState()
}
