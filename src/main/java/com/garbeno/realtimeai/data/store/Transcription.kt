package com.garbeno.realtimeai.data.store

/**
 * Stored transcript line (the Transcription table of RealtimeAiDatabase): one line of one AI leg
 * of a call, keyed by call, AI leg and its start offset. isFinal is false while the line may still
 * change.
 */
data class Transcription(
    val callId: Long,
    val aiLegId: String,
    val deltaStartMs: Long,
    val legId: String,
    val isFinal: Boolean,
    val text: String,
)
