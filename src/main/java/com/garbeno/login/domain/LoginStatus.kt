/*
 * The statuses a login flow can report: idle, in progress per method, success, cancelled,
 * validation errors, pending Google resolution, MFA, and provider errors.
 */
package com.garbeno.login.domain

import android.app.PendingIntent
import com.garbeno.login.domain.model.MfaResult
import com.garbeno.loginmicrosoft.model.MicrosoftException

/**
 * Represents different states of the login process.
 */
sealed interface LoginStatus {
    object Idle : LoginStatus
    object Success : LoginStatus
    object Cancelled : LoginStatus
    object IntuneCompliant : LoginStatus

    /**
     * Each flag marks whether the email or password input failed validation.
     */
    data class CredentialsInputValidationError(
        val emailError: Boolean,
        val passwordError: Boolean
    ) : LoginStatus

    data class PendingGoogleResolution(val resolution: PendingIntent) : LoginStatus
    data class MfaAuth(val mfaResult: MfaResult.Success) : LoginStatus

    data class MicrosoftError(
        val e: MicrosoftException? = null
    ) : LoginStatus

    data class GoogleError(
        val e: Throwable? = null
    ) : LoginStatus

    enum class InProgress : LoginStatus {
        GOOGLE,
        MICROSOFT,
        DIALPAD,
        MFA_RESEND_OTP,
        MFA_VALIDATE_OTP;

        /**
         * The constants have no bodies, so the class's simple name is InProgress and GOOGLE prints
         * as "InProgress.GOOGLE".
         */
        override fun toString() = "${this::class.java.simpleName}.${super.toString()}"
    }
}
