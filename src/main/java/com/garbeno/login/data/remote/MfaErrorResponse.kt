/*
 * Models an MFA error body whose fields are all nullable and default to null.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every field has a default, a body with any subset of keys decodes, and missing ones
 * become null.
 */
@JsonClass(generateAdapter = true)
data class MfaErrorResponse(
    @Json(name = "error_code")
    val errorCode: Int? = null,
    @Json(name = "error_type")
    val errorType: String? = null,
    @Json(name = "exception")
    val exception: String? = null,
    @Json(name = "message")
    val message: MfaErrorResponseMessage? = null,
    @Json(name = "status")
    val status: Int? = null,
)
