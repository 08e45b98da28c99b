/*
 * Holds one transcription message from a Pusher payload and maps it to the store model. The caller
 * supplies the start offset in milliseconds and the text, so payload and send_uuid are not copied.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transcription(
    val entry_point_call_id: Long,
    val call_id: String,
    val voiceai_id: String,
    val `final`: Boolean,
    val payload: String,
    val send_uuid: String?
) {
    /** Converts to the store model. */
    fun toStoreTranscription(deltaStartMs: Long, text: String): com.garbeno.realtimeai.data.store.Transcription {
        // Arguments follow the store constructor's positional order, which differs from this
        // class's field order.
        return com.garbeno.realtimeai.data.store.Transcription(
            entry_point_call_id,
            voiceai_id,
            deltaStartMs,
            call_id,
            `final`,
            text
        )
    }
}
