/*
 * Network transcription record. toStore passes the text and ids through, takes the start offset as
 * milliseconds already converted, and sets a fixed true flag.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transcription(
    val call_id: Long,
    val call_leg_id: String,
    val callai_leg_id: String,
    val delta_start: String,
    val epoch: Long,
    val text: String,
) {
    fun toStore(deltaStartMs: Long) = com.garbeno.realtimeai.data.store.Transcription(
        call_id,
        callai_leg_id,
        deltaStartMs,
        call_leg_id,
        true,
        text,
    )
}
