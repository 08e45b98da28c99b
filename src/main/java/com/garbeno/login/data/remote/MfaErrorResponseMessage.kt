/*
 * Holds the details nested in an MFA error body, such as lockout, remaining attempts, OTP expiry
 * and a new state token.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isOtpResendUtilized is the only field whose default is not null. An absent key gives false,
 * while an explicit JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class MfaErrorResponseMessage(
    @Json(name = "account_locked_until")
    val accountLockedUntil: Double? = null,
    @Json(name = "attempts_remaining")
    val attemptsRemaining: Int? = null,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "is_otp_resend_utilized")
    val isOtpResendUtilized: Boolean? = false,
    @Json(name = "otp_expiry_time")
    val otpExpiryTime: Double? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "message_type")
    val messageType: String? = null,
    @Json(name = "state_token")
    val stateToken: String? = null,
)
