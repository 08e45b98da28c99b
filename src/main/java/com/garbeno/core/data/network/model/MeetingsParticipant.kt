/*
 * Holds one meeting participant read from JSON; every property is nullable and defaults to null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsParticipant(
    val display_name: String? = null,
    val image_url: String? = null,
    val is_meeting_admin: Boolean? = null,
    val is_organizer: Boolean? = null,
    val user_id: Long? = null,
)
