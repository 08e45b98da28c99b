/*
 * Builds RealtimeAiAblyManagerImpl objects from six sources: an Ably subscription manager, a
 * logger, a Moshi JSON instance, the repository, an analytics tracker and a time source. create
 * stores the Provider objects in a new factory, get reads each once per call, and newInstance
 * passes the values to the manager constructor in the same order, so each get call yields a new
 * manager.
 */
package com.garbeno.realtimeai.data.ably;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.analytics.RealtimeEventsAnalytics;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.RealtimeAiRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeAiAblyManagerImpl_Factory implements Factory<RealtimeAiAblyManagerImpl> {
    private final Provider<AblySubscriptionManager> ablySubscriptionManager;
    private final Provider<AppLog> appLog;
    private final Provider<Moshi> moshi;
    /**
     * Typed as the RealtimeAiRepository interface rather than an implementation, so the object
     * handed to the manager is whatever is bound to that interface.
     */
    private final Provider<RealtimeAiRepository> repository;
    private final Provider<RealtimeEventsAnalytics> analytics;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Assigns the six providers and calls none of them; a null provider surfaces only as a
     * NullPointerException inside get.
     */
    public RealtimeAiAblyManagerImpl_Factory(
            Provider<AblySubscriptionManager> ablySubscriptionManager,
            Provider<AppLog> appLog,
            Provider<Moshi> moshi,
            Provider<RealtimeAiRepository> repository,
            Provider<RealtimeEventsAnalytics> analytics,
            Provider<TimeProvider> timeProvider) {
        this.ablySubscriptionManager = ablySubscriptionManager;
        this.appLog = appLog;
        this.moshi = moshi;
        this.repository = repository;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
    }

    public static RealtimeAiAblyManagerImpl_Factory create(
            Provider<AblySubscriptionManager> ablySubscriptionManager,
            Provider<AppLog> appLog,
            Provider<Moshi> moshi,
            Provider<RealtimeAiRepository> repository,
            Provider<RealtimeEventsAnalytics> analytics,
            Provider<TimeProvider> timeProvider) {
        return new RealtimeAiAblyManagerImpl_Factory(
                ablySubscriptionManager, appLog, moshi, repository, analytics, timeProvider);
    }

    public static RealtimeAiAblyManagerImpl newInstance(
            AblySubscriptionManager ablySubscriptionManager,
            AppLog appLog,
            Moshi moshi,
            RealtimeAiRepository repository,
            RealtimeEventsAnalytics analytics,
            TimeProvider timeProvider) {
        return new RealtimeAiAblyManagerImpl(
                ablySubscriptionManager, appLog, moshi, repository, analytics, timeProvider);
    }

    /**
     * Reads all six providers in field order on every call and caches nothing, so any sharing
     * comes from the providers themselves.
     */
    @Override
    public RealtimeAiAblyManagerImpl get() {
        return newInstance(
                ablySubscriptionManager.get(),
                appLog.get(),
                moshi.get(),
                repository.get(),
                analytics.get(),
                timeProvider.get());
    }
}
