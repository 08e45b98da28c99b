package com.garbeno.realtimeai.di;

import com.garbeno.realtimeai.data.store.NlpDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies NlpDao, although the companion method it calls is named providesNlpEventDao.
 */
public final class RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory implements e_2<NlpDao> {
    private final i_2<RealtimeAiDatabase> database;

    public RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory(i_2<RealtimeAiDatabase> database) {
        this.database = database;
    }

    public static RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory create(
            i_2<RealtimeAiDatabase> database) {
        return new RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory(database);
    }

    public static NlpDao provideNlpDao(RealtimeAiDatabase database) {
        return h_2.e(RealtimeAiModule.companion.providesNlpEventDao(database));
    }

    @Override
    public NlpDao get() {
        // Reads the database on each call. No DAO is kept between calls here.
        return provideNlpDao(database.get());
    }
}
