/*
 * A mention candidate read through Moshi; every field is nullable, so JSON keys that are absent
 * become null.
 */
package com.garbeno.core.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentionSuggestion(
    val display_name: String?,
    val image_url: String?,
    val is_member: Boolean?,
    val presence: String?,
    val primary_email: String?,
    val status_message: String?
)
