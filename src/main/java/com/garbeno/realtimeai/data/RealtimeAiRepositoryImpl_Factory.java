/*
 * Builds RealtimeAiRepositoryImpl objects from ten dependency sources: a logger, two coroutine
 * dispatchers, five data-access objects, a network API and a database. create wraps the ten
 * Provider objects in a factory, get pulls one value from each, and newInstance hands those values
 * to the repository constructor in the same order. The factory keeps only the providers, never a
 * finished repository, so every get call builds a new one.
 */
package com.garbeno.realtimeai.data;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.network.RealtimeAiApi;
import com.garbeno.realtimeai.data.store.CallAiLegDao;
import com.garbeno.realtimeai.data.store.NlpDao;
import com.garbeno.realtimeai.data.store.RealtimeAiCallDao;
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase;
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao;
import com.garbeno.realtimeai.data.store.TranscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeAiRepositoryImpl_Factory implements Factory<RealtimeAiRepositoryImpl> {
    private final Provider<AppLog> appLog;
    /**
     * ioDispatcher and defaultDispatcher share the type CoroutineDispatcher. Swapping them anywhere in this class
     * still compiles, so their order can only be checked by name.
     */
    private final Provider<CoroutineDispatcher> ioDispatcher;
    private final Provider<CoroutineDispatcher> defaultDispatcher;
    private final Provider<CallAiLegDao> callAiLegDao;
    private final Provider<NlpDao> nlpDao;
    private final Provider<RealtimeAiApi> realtimeAiApi;
    private final Provider<RealtimeAiCallDao> realtimeAiCallDao;
    /**
     * The database reaches the repository as a separate argument beside the five DAO sources;
     * nothing in this class derives a DAO from it.
     */
    private final Provider<RealtimeAiDatabase> database;
    private final Provider<TranscriptionDao> transcriptionDao;
    private final Provider<TranscriptPageKeyDao> transcriptPageKeyDao;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get runs;
     * a null provider is not caught here and fails with a NullPointerException at the first get.
     */
    public RealtimeAiRepositoryImpl_Factory(
            Provider<AppLog> appLog,
            Provider<CoroutineDispatcher> ioDispatcher,
            Provider<CoroutineDispatcher> defaultDispatcher,
            Provider<CallAiLegDao> callAiLegDao,
            Provider<NlpDao> nlpDao,
            Provider<RealtimeAiApi> realtimeAiApi,
            Provider<RealtimeAiCallDao> realtimeAiCallDao,
            Provider<RealtimeAiDatabase> database,
            Provider<TranscriptionDao> transcriptionDao,
            Provider<TranscriptPageKeyDao> transcriptPageKeyDao) {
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
     * Static entry that only forwards to the constructor, so a caller can hold the factory before
     * any dependency exists; its parameter order must match the constructor's.
     */
    public static RealtimeAiRepositoryImpl_Factory create(
            Provider<AppLog> appLog,
            Provider<CoroutineDispatcher> ioDispatcher,
            Provider<CoroutineDispatcher> defaultDispatcher,
            Provider<CallAiLegDao> callAiLegDao,
            Provider<NlpDao> nlpDao,
            Provider<RealtimeAiApi> realtimeAiApi,
            Provider<RealtimeAiCallDao> realtimeAiCallDao,
            Provider<RealtimeAiDatabase> database,
            Provider<TranscriptionDao> transcriptionDao,
            Provider<TranscriptPageKeyDao> transcriptPageKeyDao) {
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
     * If the constructor's parameters are reordered, this call must follow, especially the two CoroutineDispatcher
     * dispatchers, which the compiler cannot tell apart.
     */
    public static RealtimeAiRepositoryImpl newInstance(
            AppLog appLog,
            CoroutineDispatcher ioDispatcher,
            CoroutineDispatcher defaultDispatcher,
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

    /**
     * Calls get on each of the ten providers in field order and passes the results by position to
     * newInstance. Whether a provider hands back a shared object or a fresh one is up to that
     * provider; this method always constructs a new repository around them.
     */
    @Override
    public RealtimeAiRepositoryImpl get() {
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
