/*
 * Supplies a TranscriptPageKeyDao by passing the database from its provider to
 * RealtimeAiModule.Companion.providesTranscriptPageKeyDao; the database provider is read again on
 * each get call.
 */
package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory implements Factory<TranscriptPageKeyDao> {
    private final Provider<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory(Provider<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory create(
            Provider<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory(database);
    }

    public static TranscriptPageKeyDao provideTranscriptPageKeyDao(RealtimeAiDatabase database) {
        // checkNotNullFromProvides passes a non-null DAO through unchanged and throws a
        // NullPointerException when the companion method returns null, so the result of get is
        // never null.
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesTranscriptPageKeyDao(database));
    }

    @Override
    public TranscriptPageKeyDao get() {
        return provideTranscriptPageKeyDao(database.get());
    }
}
