/*
 * Creates the realtime AI storage and network objects. The database lives only in memory, so its
 * contents do not survive the process. Each DAO comes from whichever database instance is passed
 * in, so DAOs built from one instance share the same store.
 */
package com.garbeno.realtimeai.di

import android.app.Application
import com.garbeno.realtimeai.data.network.RealtimeAiApi
import com.garbeno.realtimeai.data.store.CallAiLegDao
import com.garbeno.realtimeai.data.store.NlpDao
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao
import com.garbeno.realtimeai.data.store.TranscriptionDao
import androidx.room.Room
import retrofit2.Retrofit

interface RealtimeAiModule {

    companion object {
        fun providesRealtimeAiDatabase(application: Application): RealtimeAiDatabase {
            return Room.inMemoryDatabaseBuilder(application, RealtimeAiDatabase::class.java).build()
        }

        fun providesCallAiLegDao(database: RealtimeAiDatabase): CallAiLegDao {
            return database.callAiLegDao()
        }

        fun providesTranscriptionDao(database: RealtimeAiDatabase): TranscriptionDao {
            return database.transcriptionDao()
        }

        fun providesTranscriptPageKeyDao(database: RealtimeAiDatabase): TranscriptPageKeyDao {
            return database.transcriptPageKeyDao()
        }

        fun providesNlpEventDao(database: RealtimeAiDatabase): NlpDao {
            return database.nlpDao()
        }

        /**
         * Retrofit generates the implementation from the interface; the base URL and converters
         * come from the Retrofit instance passed in.
         */
        fun providesRealtimeAiApi(retrofit: Retrofit): RealtimeAiApi {
            return retrofit.create(RealtimeAiApi::class.java)
        }
    }

}
