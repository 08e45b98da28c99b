/*
 * The MFA screen's user inputs: phone and OTP text changes, SMS or email choice, send, submit,
 * resend, acknowledging with a token, and returning to login.
 */
package com.garbeno.login.presentation.view.mfa

internal sealed interface UiAction {
    data class PhoneNumberChange(val phoneNumber: String) : UiAction
    object UseSmsClick : UiAction
    object UseEmailClick : UiAction
    object SendCodeClick : UiAction
    data class OtpValueChange(val otp: String) : UiAction
    object OtpSubmitClick : UiAction
    object ResendClick : UiAction
    data class GotItClick(val accessToken: String) : UiAction
    object BackToLoginClick : UiAction
}
