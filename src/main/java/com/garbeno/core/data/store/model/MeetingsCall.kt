package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so no key is ever required when parsing.
 */
@JsonClass(generateAdapter = true)
data class MeetingsCall(
  val dateConnected: Long?,
  val endDate: Long?,
  val id: Long?,
  val numParticipants: Int?,
  val onCallCount: Int?,
  val onCallParticipants: List<MeetingsParticipant>?,
  val participants: List<MeetingsParticipant>?,
  val startDate: Long?,
  val state: String?,
  val userId: Long?,
  /** Read by the conversation's meeting card (recap state); the stand-in feed sends none. */
  val hasRecap: Boolean? = null,
  val access: List<String>? = null,
  val isExternal: Boolean? = null,
)
