package com.garbeno.realtimeai.data.store

/**
 * A stored transcript line as RealtimeAiCallWithTranscriptions relates it to its call (by callId):
 * the leg that spoke, the line's text and its absolute time in epoch milliseconds.
 */
data class TranscriptionWithTimestamp(
    val callId: Long,
    val legId: String,
    val timestampMs: Long,
    val text: String,
)
