package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.CallAiLegDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies CallAiLegDao by asking RealtimeAiModule's companion for it from a RealtimeAiDatabase.
 */
public final class RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory implements e_2<CallAiLegDao> {
    private final i_2<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory(i_2<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory create(
            i_2<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory(database);
    }

    public static CallAiLegDao provideCallAiLegDao(RealtimeAiDatabase database) {
        return h_2.e(RealtimeAiModule.companion.providesCallAiLegDao(database));
    }

    @Override
    public CallAiLegDao get() {
        // The database is read on every call and nothing is cached, so each call goes back to the
        // companion method.
        return provideCallAiLegDao(database.get());
    }
}
