/*
 * Models the screens of a multi-factor sign-in flow as a sealed hierarchy: a blocked account with
 * a countdown, entering a code sent by email or SMS, registering a phone number, and a final state
 * that holds an access token. Every state exposes isInProgress. The verification and setup states
 * derive it from their own per-action flags, so any running action marks the whole screen as busy.
 */
package com.garbeno.login.presentation.view.mfa

sealed class UiState {

    /**
     * AccountBlocked and GoodToGo take this as a constructor value that defaults to false. The
     * other states compute it, so copy() cannot set it for them directly.
     */
    abstract val isInProgress: Boolean

    data class AccountBlocked(
        val remainingSeconds: Long,
        override val isInProgress: Boolean = false
    ) : UiState()

    data class EmailVerification(
        val attemptsRemaining: Int,
        val remainingSeconds: Long,
        val maskedEmail: String = "",
        val otp: String = "",
        val otpError: OtpError = OtpError.NoError,
        val isOtpInProgress: Boolean = false,
        val isResendInProgress: Boolean = false,
        val isSmsInProgress: Boolean = false,
        val isResendAvailable: Boolean = false,
        val isSmsOptionAvailable: Boolean = false
    ) : UiState() {
        /**
         * For example, if only isResendInProgress is true, this is true; it is false only when all
         * three flags are false.
         */
        private val isAnyInProgress: Boolean
            get() = isOtpInProgress || isResendInProgress || isSmsInProgress

        override val isInProgress: Boolean
            get() = isAnyInProgress
    }

    data class SmsVerification(
        val attemptsRemaining: Int,
        val remainingSeconds: Long,
        val maskedPhoneNumber: String = "",
        val otp: String = "",
        val otpError: OtpError = OtpError.NoError,
        val isOtpInProgress: Boolean = false,
        val isResendInProgress: Boolean = false,
        val isEmailInProgress: Boolean = false,
        val isResendAvailable: Boolean = false,
        val isEmailOptionAvailable: Boolean = false
    ) : UiState() {
        private val isAnyInProgress: Boolean
            get() = isOtpInProgress || isResendInProgress || isEmailInProgress

        override val isInProgress: Boolean
            get() = isAnyInProgress
    }

    data class SmsSetup(
        val phoneNumber: String = "",
        val maskedEmail: String = "",
        val phoneNumberError: PhoneNumberError = PhoneNumberError.NoError,
        val isSmsInProgress: Boolean = false,
        val isEmailInProgress: Boolean = false,
        val isEmailOptionAvailable: Boolean = false
    ) : UiState() {
        /**
         * SmsSetup has no code-entry flag, so only the SMS and email actions count here.
         */
        private val isAnyInProgress: Boolean
            get() = isSmsInProgress || isEmailInProgress

        override val isInProgress: Boolean
            get() = isAnyInProgress
    }

    data class GoodToGo(
        val accessToken: String,
        override val isInProgress: Boolean = false
    ) : UiState()

    /**
     * The default error is NoError, and the other cases name the specific rejection.
     */
    sealed interface PhoneNumberError {
        object NoError : PhoneNumberError
        object CountryCodeRequired : PhoneNumberError
        object InvalidNumber : PhoneNumberError
        object NotSupportedCountryNumber : PhoneNumberError
        object VoipNumber : PhoneNumberError
        object DialpadNumber : PhoneNumberError
        object InvalidInput : PhoneNumberError
    }

    sealed interface OtpError {
        object NoError : OtpError
        /**
         * This carries its own attemptsRemaining, separate from the field on the state that holds
         * it. Nothing here keeps the two values equal.
         */
        data class IncorrectCode(val attemptsRemaining: Int) : OtpError
        object ExpiredCode : OtpError
        object TooManyAttempts : OtpError
    }
}
