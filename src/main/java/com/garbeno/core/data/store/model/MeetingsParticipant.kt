package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an empty object still parses.
 */
@JsonClass(generateAdapter = true)
data class MeetingsParticipant(
  val displayName: String?,
  val imageUrl: String?,
)
