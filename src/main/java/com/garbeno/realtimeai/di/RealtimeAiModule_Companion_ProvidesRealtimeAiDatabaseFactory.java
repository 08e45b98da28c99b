/*
 * Supplies a RealtimeAiDatabase by passing the Application from its provider to
 * RealtimeAiModule.Companion.providesRealtimeAiDatabase. Nothing is cached here, so whether
 * callers share one database depends on that companion method and on how this factory is wrapped.
 */
package com.garbeno.realtimeai.di;

import android.app.Application;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory implements Factory<RealtimeAiDatabase> {
    private final Provider<Application> application;

    public RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory(Provider<Application> application) {
        this.application = application;
    }

    public static RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory create(
            Provider<Application> application) {
        return new RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory(application);
    }

    public static RealtimeAiDatabase provideRealtimeAiDatabase(Application application) {
        // A null database from the companion method is turned into a NullPointerException here
        // rather than returned.
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesRealtimeAiDatabase(application));
    }

    @Override
    public RealtimeAiDatabase get() {
        return provideRealtimeAiDatabase(application.get());
    }
}
