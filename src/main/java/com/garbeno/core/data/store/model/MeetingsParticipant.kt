package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an empty object still parses. userId is the participant's user id,
 * when the participant is a user.
 */
@JsonClass(generateAdapter = true)
data class MeetingsParticipant(
  val displayName: String?,
  val imageUrl: String?,
  val userId: Long? = null,
  /** Read by the conversation's meeting card (organizer, admin). */
  val isOrganizer: Boolean? = null,
  val isMeetingAdmin: Boolean? = null,
)
