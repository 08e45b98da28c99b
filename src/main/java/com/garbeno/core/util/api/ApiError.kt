package com.garbeno.core.util.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Kotlin serializable data class that matches the format of the API error response.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ApiError(
    @SerialName("error_code")
    @Json(name = "error_code")
    val errorCode: Int? = null,
    @SerialName("error_type")
    @Json(name = "error_type")
    val errorType: String? = null,
    val exception: String? = null,
    val message: String? = null,
    val status: Int? = null,
)
