/*
 * Pairs one call with every TranscriptionWithTimestamp row sharing its callId, which Room loads as
 * a one-to-many relation.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Embedded
import androidx.room.Relation

data class RealtimeAiCallWithTranscriptions(
    @Embedded val call: RealtimeAiCall,

    @Relation(parentColumn = "callId", entityColumn = "callId")
    val transcriptions: List<TranscriptionWithTimestamp>,
)
