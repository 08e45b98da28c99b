/*
 * Declares the Room database over five entity tables at schema version 1, with no exported schema,
 * and exposes one accessor for each of its four DAOs.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        Transcription::class,
        CallAiLeg::class,
        TranscriptPageKey::class,
        CallPurpose::class,
        Sentiment::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class RealtimeAiDatabase : RoomDatabase() {
    abstract fun transcriptionDao(): TranscriptionDao
    abstract fun callAiLegDao(): CallAiLegDao
    abstract fun transcriptPageKeyDao(): TranscriptPageKeyDao
    abstract fun nlpDao(): NlpDao
}
