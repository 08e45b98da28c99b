package com.garbeno.realtimeai.di;

import android.app.Application;

import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies RealtimeAiDatabase from the Application. The DAO factories in this package take their
 * database from this type.
 */
public final class RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory implements e_2<RealtimeAiDatabase> {
    private final i_2<Application> application;

    public RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory(i_2<Application> application) {
        this.application = application;
    }

    public static RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory create(
            i_2<Application> application) {
        return new RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory(application);
    }

    public static RealtimeAiDatabase provideRealtimeAiDatabase(Application application) {
        return h_2.e(RealtimeAiModule.companion.providesRealtimeAiDatabase(application));
    }

    @Override
    public RealtimeAiDatabase get() {
        // Nothing is cached here. Each call runs providesRealtimeAiDatabase again with the
        // application.
        return provideRealtimeAiDatabase(application.get());
    }
}
