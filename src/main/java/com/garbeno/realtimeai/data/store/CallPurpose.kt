/*
 * Stored raw category string for a call, looked up by call id.
 */
package com.garbeno.realtimeai.data.store

data class CallPurpose(
  val callId: Long,
  val category: String
) {
  companion object
}
