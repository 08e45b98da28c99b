/*
 * One call's combined NLP result, where either field is null if no row was stored for it.
 */
package com.garbeno.realtimeai.data.store

data class NlpData(
  val callId: Long,
  val callPurposeCategory: String?,
  val sentiment: String?
)
