/*
 * Plain immutable holder for the seven values of one JSON object, each tied by @Json to the
 * snake_case key used when reading and writing.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class MfaOptionEmail(
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "attempts_remaining")
    val attemptsRemaining: Int? = null,
    @Json(name = "email_id")
    val emailId: String? = null,
    @Json(name = "is_otp_resend_utilized")
    val isOtpResendUtilized: Boolean? = null,
    @Json(name = "otp_expiry_time")
    val otpExpiryTime: Double? = null,
    @Json(name = "resend_otp_available_from")
    val resendOtpAvailableFrom: Double? = null,
    @Json(name = "state_token")
    val stateToken: String? = null
)
