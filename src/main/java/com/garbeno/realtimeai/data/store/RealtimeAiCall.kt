/*
 * Groups a call id with the list of its participants.
 */
package com.garbeno.realtimeai.data.store

data class RealtimeAiCall(
  val callId: Long,
  val participants: List<RealtimeAiParticipant>
)
