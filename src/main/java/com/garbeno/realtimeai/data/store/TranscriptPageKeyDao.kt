/*
 * Reads, replaces and deletes the single TranscriptPageKey row of a call; upsert uses REPLACE, so
 * writing an existing callId overwrites its cursor instead of failing.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TranscriptPageKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(pageKey: TranscriptPageKey)

    @Query("SELECT * FROM TranscriptPageKey WHERE callId = :callId")
    suspend fun getByCallId(callId: Long): TranscriptPageKey?

    @Query("DELETE FROM TranscriptPageKey WHERE callId = :callId")
    suspend fun deleteByCallId(callId: Long)
}
