/*
 * Moshi model of the auth client reply, parsed by a generated adapter. Every field is nullable
 * with a default, so any key may be absent and the adapter fills missing ones from these defaults.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isOtpResendUtilized defaults to false when its key is missing, but an explicit JSON null still
 * yields null.
 */
@JsonClass(generateAdapter = true)
data class AuthClientResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "actions") val actions: MfaActions? = null,
    @Json(name = "attempts_remaining") val attemptsRemaining: Int? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "is_otp_resend_utilized") val isOtpResendUtilized: Boolean? = false,
    @Json(name = "mfa_type") val mfaType: String? = null,
    @Json(name = "otp_expiry_time") val otpExpiryTime: Double? = null,
    @Json(name = "resend_otp_available_from") val resendOtpAvailableFrom: Double? = null,
    @Json(name = "state_token") val stateToken: String? = null,
    @Json(name = "state_token_status") val stateTokenStatus: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "user") val user: String? = null
)
