package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies TranscriptPageKeyDao from a RealtimeAiDatabase through RealtimeAiModule's companion
 * method.
 */
public final class RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory implements e_2<TranscriptPageKeyDao> {
    private final i_2<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory(i_2<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory create(
            i_2<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory(database);
    }

    public static TranscriptPageKeyDao provideTranscriptPageKeyDao(RealtimeAiDatabase database) {
        return h_2.e(RealtimeAiModule.companion.providesTranscriptPageKeyDao(database));
    }

    @Override
    public TranscriptPageKeyDao get() {
        // Reads the database source and calls the companion method again on every call. No DAO is
        // kept between calls.
        return provideTranscriptPageKeyDao(database.get());
    }
}
