/*
 * Network record of one AI leg of a call; toStore copies its fields, plus the given call id, into
 * the store's CallAiLeg.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAiLeg(
    val call_leg_id: String,
    val date_started: Long,
    val id: String,
) {
    fun toStore(callId: Long) = com.garbeno.realtimeai.data.store.CallAiLeg(
        id,
        callId,
        call_leg_id,
        date_started,
    )
}
