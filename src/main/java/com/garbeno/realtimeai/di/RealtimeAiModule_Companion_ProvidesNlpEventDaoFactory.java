/*
 * Supplies an NlpDao by reading the database provider and passing its value to
 * RealtimeAiModule.Companion.providesNlpEventDao on each get call.
 */
package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.NlpDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory implements Factory<NlpDao> {
    private final Provider<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory(Provider<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory create(
            Provider<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory(database);
    }

    /**
     * The static helper is named provideNlpDao while it calls the companion's providesNlpEventDao;
     * a null result from that call raises a NullPointerException here instead of reaching get's
     * caller.
     */
    public static NlpDao provideNlpDao(RealtimeAiDatabase database) {
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesNlpEventDao(database));
    }

    @Override
    public NlpDao get() {
        return provideNlpDao(database.get());
    }
}
