package com.garbeno.realtimeai.data.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The stored transcript lines of RealtimeAiDatabase. A line is keyed by call, AI leg and start
 * offset; its time is its AI leg's start plus that offset, so a line shows once its AI leg is stored.
 */
@Dao
interface TranscriptionDao {

    /** A line already stored under the same key is replaced (a partial line by its final text). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(transcription: Transcription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(transcriptions: List<Transcription>)

    @Query("DELETE FROM Transcription WHERE callId = :callId")
    suspend fun deleteByCallId(callId: Long)

    /** The call's lines whose AI leg is stored, oldest first, each with its time (AI leg start + offset). */
    @Query(
        "SELECT t.callId, t.legId, l.dateStartedMs + t.deltaStartMs AS timestampMs, t.text FROM Transcription t " +
            "INNER JOIN CallAiLeg l ON l.id = t.aiLegId AND l.callId = t.callId " +
            "WHERE t.callId = :callId ORDER BY timestampMs ASC"
    )
    fun observeTranscriptions(callId: Long): Flow<List<TranscriptionWithTimestamp>>

    /** The call legs of the call's lines whose AI leg is not stored yet. */
    @Query(
        "SELECT DISTINCT t.legId FROM Transcription t WHERE t.callId = :callId AND NOT EXISTS " +
            "(SELECT 1 FROM CallAiLeg l WHERE l.id = t.aiLegId AND l.callId = t.callId)"
    )
    fun observeLegIdsWithoutAiLeg(callId: Long): Flow<List<String>>
}
