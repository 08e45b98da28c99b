/*
 * Holds the four required fields of a typing notification, and generated Moshi code maps each
 * snake_case key to its property.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypingResponse(
    @Json(name = "feed_key") val feedKey: String,
    @Json(name = "is_typing") val isTyping: Boolean,
    @Json(name = "contact_key") val contactKey: String,
    @Json(name = "target_key") val targetKey: String
)
