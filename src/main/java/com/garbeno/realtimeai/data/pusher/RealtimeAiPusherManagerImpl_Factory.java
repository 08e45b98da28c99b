/*
 * Builds RealtimeAiPusherManagerImpl objects from eight sources: a logger, a channel authorization
 * API, a coroutine scope, a Pusher client, the repository, a time source, a Moshi instance and an
 * analytics tracker. create wraps the Provider objects in a new factory, and get reads each of
 * them and passes the results through newInstance to the manager constructor, keeping the
 * constructor's parameter order.
 */
package com.garbeno.realtimeai.data.pusher;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.analytics.RealtimeEventsAnalytics;
import com.garbeno.core.data.network.api.ChannelAuthApi;
import com.garbeno.core.data.pusher.PusherClient;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.RealtimeAiRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeAiPusherManagerImpl_Factory implements Factory<RealtimeAiPusherManagerImpl> {
    private final Provider<AppLog> appLog;
    /**
     * Stored as a provider like the rest, so the manager receives one ChannelAuthApi per get call,
     * and it is the same object each time only if the provider returns one.
     */
    private final Provider<ChannelAuthApi> channelAuthApi;
    /**
     * This source is stored as externalScope, but newInstance receives it as its scope parameter. Both
     * names refer to the same CoroutineScope value.
     */
    private final Provider<CoroutineScope> externalScope;
    private final Provider<PusherClient> pusherClient;
    /**
     * Declared as the RealtimeAiRepository interface, so the manager receives whichever
     * implementation is bound to that type; the Ably factory takes the same type.
     */
    private final Provider<RealtimeAiRepository> repository;
    private final Provider<TimeProvider> timeProvider;
    private final Provider<Moshi> moshi;
    private final Provider<RealtimeEventsAnalytics> analytics;

    /**
     * Stores the eight providers without calling any of them, so none of the dependencies is built
     * until get runs; a null provider is only noticed there, as a NullPointerException.
     */
    public RealtimeAiPusherManagerImpl_Factory(
            Provider<AppLog> appLog,
            Provider<ChannelAuthApi> channelAuthApi,
            Provider<CoroutineScope> externalScope,
            Provider<PusherClient> pusherClient,
            Provider<RealtimeAiRepository> repository,
            Provider<TimeProvider> timeProvider,
            Provider<Moshi> moshi,
            Provider<RealtimeEventsAnalytics> analytics) {
        this.appLog = appLog;
        this.channelAuthApi = channelAuthApi;
        this.externalScope = externalScope;
        this.pusherClient = pusherClient;
        this.repository = repository;
        this.timeProvider = timeProvider;
        this.moshi = moshi;
        this.analytics = analytics;
    }

    /**
     * Static entry that only forwards to the constructor; it resolves nothing, so a caller may
     * create the factory before any of the eight sources can produce a value.
     */
    public static RealtimeAiPusherManagerImpl_Factory create(
            Provider<AppLog> appLog,
            Provider<ChannelAuthApi> channelAuthApi,
            Provider<CoroutineScope> externalScope,
            Provider<PusherClient> pusherClient,
            Provider<RealtimeAiRepository> repository,
            Provider<TimeProvider> timeProvider,
            Provider<Moshi> moshi,
            Provider<RealtimeEventsAnalytics> analytics) {
        return new RealtimeAiPusherManagerImpl_Factory(
                appLog, channelAuthApi, externalScope, pusherClient, repository, timeProvider, moshi, analytics);
    }

    /**
     * Arguments are forwarded to the constructor unchanged and in order. The third one, named
     * scope here, comes from the externalScope field in get().
     */
    public static RealtimeAiPusherManagerImpl newInstance(
            AppLog appLog,
            ChannelAuthApi channelAuthApi,
            CoroutineScope scope,
            PusherClient pusherClient,
            RealtimeAiRepository repository,
            TimeProvider timeProvider,
            Moshi moshi,
            RealtimeEventsAnalytics analytics) {
        return new RealtimeAiPusherManagerImpl(
                appLog, channelAuthApi, scope, pusherClient, repository, timeProvider, moshi, analytics);
    }

    @Override
    public RealtimeAiPusherManagerImpl get() {
        // Re-reads every source and constructs a new manager on each call. The third argument
        // taken from externalScope lands in the scope position.
        return newInstance(
                appLog.get(),
                channelAuthApi.get(),
                externalScope.get(),
                pusherClient.get(),
                repository.get(),
                timeProvider.get(),
                moshi.get(),
                analytics.get());
    }
}
