/*
 * Contract for a nullable live transcript of one call, optionally narrowed by group type.
 */
package com.garbeno.realtimeai.domain

import com.garbeno.core.domain.model.GroupType
import kotlinx.coroutines.flow.Flow

interface GetRealtimeTranscriptUseCase {
    fun getRealtimeTranscript(callId: Long, groupType: GroupType?): Flow<RealtimeTranscript?>
}
