package com.garbeno.login.domain.model

/** Represents a base result used for all MFA verification. */
sealed interface MfaResult {

    /**
     * Uses the server's lock time when given; otherwise the lock ends 20 minutes from now, in
     * epoch seconds. All other fields keep their defaults. The time defaults in Success and Error
     * are read from the clock each time an instance is built without them.
     */
    companion object {

        // Helper function to calculate the account lock time.
        fun ofLockedUntil(lockedUntil: Long?): Success = Success(
            accountLockedUntil = lockedUntil ?: accountLockDuration.toExpiryTime()
        )
    }

    /** Handles a successful login or an account that is verified already. */
    data class Success(
        val accessToken: String = "",
        val email: String = "",
        val emailStateToken: String = "",
        val smsStateToken: String = "",
        val preferableMfaOption: MfaOption = MfaOption.EMAIL,
        val phoneNumber: String = "",
        val isSmsMethodRegistered: Boolean = false,
        val otpAttemptsRemaining: Int = 4,
        val isOtpResendUtilized: Boolean = false,
        val otpExpiry: Long = otpExpiryDuration.toExpiryTime(),
        val otpResendAvailableFrom: Long = resendDelay.toExpiryTime(),
        val accountLockedUntil: Long = accountLockDuration.toExpiryTime(),
    ) : MfaResult

    /** Handles a failed MFA step together with the remaining OTP state. */
    data class Error(
        val exception: MfaError = UnknownMfaError,
        val otpAttemptsRemaining: Int = 4,
        val isOtpResendUtilized: Boolean = false,
        val otpExpiryTime: Long = otpExpiryDuration.toExpiryTime(),
        val stateToken: String = "",
        val accountLockedUntil: Long = accountLockDuration.toExpiryTime(),
    ) : MfaResult
}
