package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A meeting as GET /api/uberconference returns it (the fields named in its include list) and as
 * the feed's meeting invite sends it back. Every field may be absent, so each is nullable.
 */
@JsonClass(generateAdapter = true)
data class DialpadMeeting(
    val invite_id: String? = null,
    val meeting_id: String? = null,
    val dest_room_path: String? = null,
    val dest_room_url: String? = null,
    val url: String? = null,
    val unique_meeting: UniqueMeeting? = null,
    val topic: String? = null,
    val message: String? = null,
    val chat_name: String? = null,
    val contact_key: String? = null,
    val target_key: String? = null,
)
