/*
 * Holds one transcription message with its wire field names and converts it to the store's
 * Transcription, using caller-supplied timing and text instead of payload.
 */
package com.garbeno.realtimeai.data.ably

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transcription(
    val entry_point_call_id: Long,
    val call_id: String,
    val voiceai_id: String,
    val payload: String,
    val send_uuid: String?,
) {
    companion object

    fun toStoreTranscription(
        deltaStartMs: Long,
        text: String,
        isFinal: Boolean
    ): com.garbeno.realtimeai.data.store.Transcription {
        // The arguments are positional, so their order must match the store constructor.
        return com.garbeno.realtimeai.data.store.Transcription(
            entry_point_call_id, voiceai_id, deltaStartMs, call_id, isFinal, text
        )
    }
}
