/*
 * Declares storage for realtime AI call data: deleting calls, observing NLP results,
 * transcriptions, transcript keys and page-fetch state as flows, and saving call legs, NLP events
 * and transcriptions that arrive from either Ably or Pusher, each source with its own payload
 * types.
 */
package com.garbeno.realtimeai.data

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.domain.model.GroupType
import com.garbeno.realtimeai.data.pusher.CallAiLeg
import com.garbeno.realtimeai.data.pusher.NlpEvent
import com.garbeno.realtimeai.data.pusher.Transcription
import com.garbeno.realtimeai.data.store.NlpData
import com.garbeno.realtimeai.data.store.RealtimeAiCallWithTranscriptions
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState

interface RealtimeAiRepository {

    suspend fun deleteCall(callId: Long)

    suspend fun deleteCalls(callIds: List<Long>)

    fun observeNlpData(callIds: List<Long>): Flow<List<NlpData>>

    suspend fun hasCallAiLeg(callId: Long, legId: String): Boolean

    fun observeTranscriptions(
        callId: Long,
        groupType: GroupType?
    ): Flow<RealtimeAiCallWithTranscriptions?>

    fun observeTranscriptKeys(
        callId: Long,
    ): Flow<Set<String>>

    fun observeTranscriptPageFetchState(
        callId: Long,
        targetKey: String
    ): Flow<TranscriptPageFetchState>

    /**
     * Ably types are written fully qualified because the imported Pusher CallAiLeg, NlpEvent and
     * Transcription already take those short names.
     */
    suspend fun saveAblyCallAiLeg(ablyCallAiLeg: com.garbeno.realtimeai.data.ably.CallAiLeg)

    suspend fun saveAblyNlpEvents(ablyNlpEvents: List<com.garbeno.realtimeai.data.ably.NlpEvent>)

    /**
     * Only the Ably transcription save takes an isFinal flag; the Pusher variant receives the
     * payload alone.
     */
    suspend fun saveAblyTranscription(
        ablyTranscription: com.garbeno.realtimeai.data.ably.Transcription,
        isFinal: Boolean
    )

    suspend fun savePusherCallAiLeg(pusherCallAiLeg: CallAiLeg)

    suspend fun savePusherNlpEvents(pusherNlpEvents: List<NlpEvent>)

    suspend fun savePusherTranscription(pusherTranscription: Transcription)
}
