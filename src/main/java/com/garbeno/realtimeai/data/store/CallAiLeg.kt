/*
 * Record linking a leg id to a call id, with the leg's start time in milliseconds.
 */
package com.garbeno.realtimeai.data.store

data class CallAiLeg(
  val id: String,
  val callId: Long,
  val legId: String,
  val dateStartedMs: Long,
)
