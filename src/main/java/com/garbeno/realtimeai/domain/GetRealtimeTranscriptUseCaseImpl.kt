/*
 * Observes a call with its transcriptions from the repository and maps each emission into a
 * RealtimeTranscript with domain participants. A null emission from the repository passes through
 * as null. flowOn moves the repository flow and this mapping onto the injected dispatcher.
 */
package com.garbeno.realtimeai.domain

import com.garbeno.core.domain.model.GroupType
import com.garbeno.realtimeai.data.RealtimeAiRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetRealtimeTranscriptUseCaseImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val realtimeAiRepository: RealtimeAiRepository,
) : GetRealtimeTranscriptUseCase {

    override fun getRealtimeTranscript(
        callId: Long,
        groupType: GroupType?
    ): Flow<RealtimeTranscript?> {
        return realtimeAiRepository.observeTranscriptions(callId, groupType)
            .map { callWithTranscriptions ->
                callWithTranscriptions?.let {
                    // Participants are converted once per emission. firstOrNull means a
                    // transcription whose legId matches no participant gets a null participant but
                    // keeps its legId. When two participants share a legId, the first one wins.
                    val participants = it.call.participants.map { participant -> participant.toDomain() }
                    // Each transcription is attributed to the participant with the same leg id, if any
                    val transcription = it.transcriptions.map { transcription ->
                        Transcription(
                            participant = participants.firstOrNull { participant -> participant.legId == transcription.legId },
                            legId = transcription.legId,
                            timestampMs = transcription.timestampMs,
                            text = transcription.text
                        )
                    }
                    // callId comes from the argument, not from the stored call row.
                    RealtimeTranscript(
                        callId = callId,
                        participants = participants,
                        transcriptions = transcription
                    )
                }
            }.flowOn(defaultDispatcher)
    }
}
