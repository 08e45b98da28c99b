/*
 * Holds one call leg decoded from a Pusher payload and maps it to the store model, with the start
 * time in milliseconds supplied by the caller, so start_time and send_uuid are not carried over.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonClass
import com.garbeno.realtimeai.data.store.CallAiLeg as StoreCallAiLeg

@JsonClass(generateAdapter = true)
data class CallAiLeg(
    val entry_point_call_id: Long,
    val call_id: String,
    val voiceai_id: String,
    val start_time: String,
    val send_uuid: String?
) {
    /** Converts to the store model. */
    fun toStoreCallAiLeg(dateStartedMs: Long) = StoreCallAiLeg(
        voiceai_id,
        entry_point_call_id,
        call_id,
        dateStartedMs
    )
}
