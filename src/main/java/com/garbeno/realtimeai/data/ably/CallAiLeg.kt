/*
 * Holds an Ably call AI leg message and maps it to the store CallAiLeg.
 */
package com.garbeno.realtimeai.data.ably

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAiLeg(
    val entry_point_call_id: Long,
    val call_id: String,
    val voiceai_id: String,
    val start_time: String,
    val send_uuid: String?
) {

    /**
     * start_time and send_uuid are not carried over, and the caller supplies dateStartedMs.
     */
    fun toStoreCallAiLeg(dateStartedMs: Long) = com.garbeno.realtimeai.data.store.CallAiLeg(
        id = voiceai_id,
        callId = entry_point_call_id,
        legId = call_id,
        dateStartedMs = dateStartedMs
    )

    companion object
}
