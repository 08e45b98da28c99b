package com.garbeno.login.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * MFA options available for a sign-in, by email and by sms.
 */
@JsonClass(generateAdapter = true)
data class MfaActions(
    @Json(name = "email") val email: MfaOptionEmail? = null,
    @Json(name = "sms") val sms: MfaOptionSms? = null
)
