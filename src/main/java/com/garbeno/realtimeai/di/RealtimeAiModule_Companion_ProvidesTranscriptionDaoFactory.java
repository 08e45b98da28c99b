package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptionDao;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies TranscriptionDao from a RealtimeAiDatabase through RealtimeAiModule's companion method.
 */
public final class RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory implements e_2<TranscriptionDao> {
    private final i_2<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory(i_2<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory create(
            i_2<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory(database);
    }

    public static TranscriptionDao provideTranscriptionDao(RealtimeAiDatabase database) {
        return h_2.e(RealtimeAiModule.companion.providesTranscriptionDao(database));
    }

    @Override
    public TranscriptionDao get() {
        // Each call reads the database again and asks the companion for the DAO anew.
        return provideTranscriptionDao(database.get());
    }
}
