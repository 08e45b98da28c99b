package com.garbeno.realtimeai.data;

import Li.I_2;

import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.network.RealtimeAiApi;
import com.garbeno.realtimeai.data.store.CallAiLegDao;
import com.garbeno.realtimeai.data.store.NlpDao;
import com.garbeno.realtimeai.data.store.RealtimeAiCallDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao;
import com.garbeno.realtimeai.data.store.TranscriptionDao;

import rf.e_2;
import rf.i_2;

/**
 * Builds RealtimeAiRepositoryImpl from ten dependencies, one field per constructor argument. The
 * fields are kept in the same order as the constructor.
 */
public final class RealtimeAiRepositoryImpl_Factory implements e_2<RealtimeAiRepositoryImpl> {
    private final i_2<AppLog> appLog;
    /**
     * ioDispatcher and defaultDispatcher share the type I_2. Swapping them anywhere in this class
     * still compiles, so their order can only be checked by name.
     */
    private final i_2<I_2> ioDispatcher;
    private final i_2<I_2> defaultDispatcher;
    private final i_2<CallAiLegDao> callAiLegDao;
    private final i_2<NlpDao> nlpDao;
    private final i_2<RealtimeAiApi> realtimeAiApi;
    private final i_2<RealtimeAiCallDao> realtimeAiCallDao;
    private final i_2<RealtimeAiDatabase> database;
    private final i_2<TranscriptionDao> transcriptionDao;
    private final i_2<TranscriptPageKeyDao> transcriptPageKeyDao;

    public RealtimeAiRepositoryImpl_Factory(
            i_2<AppLog> appLog,
            i_2<I_2> ioDispatcher,
            i_2<I_2> defaultDispatcher,
            i_2<CallAiLegDao> callAiLegDao,
            i_2<NlpDao> nlpDao,
            i_2<RealtimeAiApi> realtimeAiApi,
            i_2<RealtimeAiCallDao> realtimeAiCallDao,
            i_2<RealtimeAiDatabase> database,
            i_2<TranscriptionDao> transcriptionDao,
            i_2<TranscriptPageKeyDao> transcriptPageKeyDao) {
        this.appLog = appLog;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.callAiLegDao = callAiLegDao;
        this.nlpDao = nlpDao;
        this.realtimeAiApi = realtimeAiApi;
        this.realtimeAiCallDao = realtimeAiCallDao;
        this.database = database;
        this.transcriptionDao = transcriptionDao;
        this.transcriptPageKeyDao = transcriptPageKeyDao;
    }

    /**
     * Only wraps the sources given. Nothing is read from them until get() runs.
     */
    public static RealtimeAiRepositoryImpl_Factory create(
            i_2<AppLog> appLog,
            i_2<I_2> ioDispatcher,
            i_2<I_2> defaultDispatcher,
            i_2<CallAiLegDao> callAiLegDao,
            i_2<NlpDao> nlpDao,
            i_2<RealtimeAiApi> realtimeAiApi,
            i_2<RealtimeAiCallDao> realtimeAiCallDao,
            i_2<RealtimeAiDatabase> database,
            i_2<TranscriptionDao> transcriptionDao,
            i_2<TranscriptPageKeyDao> transcriptPageKeyDao) {
        return new RealtimeAiRepositoryImpl_Factory(
                appLog,
                ioDispatcher,
                defaultDispatcher,
                callAiLegDao,
                nlpDao,
                realtimeAiApi,
                realtimeAiCallDao,
                database,
                transcriptionDao,
                transcriptPageKeyDao);
    }

    /**
     * Passes its arguments straight to the RealtimeAiRepositoryImpl constructor in the same order.
     * If the constructor's parameters are reordered, this call must follow, especially the two I_2
     * dispatchers, which the compiler cannot tell apart.
     */
    public static RealtimeAiRepositoryImpl newInstance(
            AppLog appLog,
            I_2 ioDispatcher,
            I_2 defaultDispatcher,
            CallAiLegDao callAiLegDao,
            NlpDao nlpDao,
            RealtimeAiApi realtimeAiApi,
            RealtimeAiCallDao realtimeAiCallDao,
            RealtimeAiDatabase database,
            TranscriptionDao transcriptionDao,
            TranscriptPageKeyDao transcriptPageKeyDao) {
        return new RealtimeAiRepositoryImpl(
                appLog,
                ioDispatcher,
                defaultDispatcher,
                callAiLegDao,
                nlpDao,
                realtimeAiApi,
                realtimeAiCallDao,
                database,
                transcriptionDao,
                transcriptPageKeyDao);
    }

    @Override
    public RealtimeAiRepositoryImpl get() {
        // Reads every source again on each call, and newInstance always uses new. Repeated calls
        // therefore never return the same repository from this factory.
        return newInstance(
                appLog.get(),
                ioDispatcher.get(),
                defaultDispatcher.get(),
                callAiLegDao.get(),
                nlpDao.get(),
                realtimeAiApi.get(),
                realtimeAiCallDao.get(),
                database.get(),
                transcriptionDao.get(),
                transcriptPageKeyDao.get());
    }
}
