/*
 * Supplies a CallAiLegDao by reading the database from its single provider and passing it to
 * RealtimeAiModule.Companion.providesCallAiLegDao, once per get call with nothing cached.
 */
package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.CallAiLegDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory implements Factory<CallAiLegDao> {
    private final Provider<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory(Provider<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory create(
            Provider<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory(database);
    }

    public static CallAiLegDao provideCallAiLegDao(RealtimeAiDatabase database) {
        // checkNotNullFromProvides returns the value when it is non-null and throws a
        // NullPointerException otherwise, so get never returns null.
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesCallAiLegDao(database));
    }

    @Override
    public CallAiLegDao get() {
        return provideCallAiLegDao(database.get());
    }
}
