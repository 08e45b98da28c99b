/*
 * One transcribed text with its timestamp; participant is null when no participant's legId
 * matches.
 */
package com.garbeno.realtimeai.domain

data class Transcription(
    val participant: RealtimeAiParticipant?,
    val legId: String,
    val timestampMs: Long,
    val text: String
)
