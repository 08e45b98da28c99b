/*
 * Supplies a TranscriptionDao from the database provider through
 * RealtimeAiModule.Companion.providesTranscriptionDao, making a fresh call to that method each
 * time get runs.
 */
package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory implements Factory<TranscriptionDao> {
    private final Provider<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory(Provider<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory create(
            Provider<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory(database);
    }

    public static TranscriptionDao provideTranscriptionDao(RealtimeAiDatabase database) {
        // Wraps the companion call in checkNotNullFromProvides, which throws a
        // NullPointerException on a null DAO, so callers of get and of this static helper can rely
        // on a non-null value.
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesTranscriptionDao(database));
    }

    @Override
    public TranscriptionDao get() {
        return provideTranscriptionDao(database.get());
    }
}
