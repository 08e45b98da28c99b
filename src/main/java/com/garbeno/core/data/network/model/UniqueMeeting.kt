/*
 * Holds a meeting id and a room path, each possibly null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniqueMeeting(
    val meeting_id: String?,
    val room_path: String?
)
