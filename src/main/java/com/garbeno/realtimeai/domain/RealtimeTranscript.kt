/*
 * One call's participants together with the transcriptions mapped for that call.
 */
package com.garbeno.realtimeai.domain

data class RealtimeTranscript(
    val callId: Long,
    val participants: List<RealtimeAiParticipant>,
    val transcriptions: List<Transcription>
)
