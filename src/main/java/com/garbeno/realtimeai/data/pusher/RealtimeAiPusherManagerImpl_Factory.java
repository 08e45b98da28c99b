package com.garbeno.realtimeai.data.pusher;

import Li.M_2;

import com.garbeno.analytics.RealtimeEventsAnalytics;
import com.garbeno.core.data.network.api.ChannelAuthApi;
import com.garbeno.core.data.pusher.PusherClient;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.realtimeai.data.RealtimeAiRepository;
import com.squareup.moshi.Moshi;

import rf.e_2;
import rf.i_2;

/**
 * Builds RealtimeAiPusherManagerImpl from eight dependencies, listed in constructor order.
 */
public final class RealtimeAiPusherManagerImpl_Factory implements e_2<RealtimeAiPusherManagerImpl> {
    private final i_2<AppLog> appLog;
    private final i_2<ChannelAuthApi> channelAuthApi;
    /**
     * This source is stored as config, but newInstance receives it as its scope parameter. Both
     * names refer to the same M_2 value.
     */
    private final i_2<M_2> config;
    private final i_2<PusherClient> pusherClient;
    private final i_2<RealtimeAiRepository> repository;
    private final i_2<TimeProvider> timeProvider;
    private final i_2<Moshi> moshi;
    private final i_2<RealtimeEventsAnalytics> analytics;

    public RealtimeAiPusherManagerImpl_Factory(
            i_2<AppLog> appLog,
            i_2<ChannelAuthApi> channelAuthApi,
            i_2<M_2> config,
            i_2<PusherClient> pusherClient,
            i_2<RealtimeAiRepository> repository,
            i_2<TimeProvider> timeProvider,
            i_2<Moshi> moshi,
            i_2<RealtimeEventsAnalytics> analytics) {
        this.appLog = appLog;
        this.channelAuthApi = channelAuthApi;
        this.config = config;
        this.pusherClient = pusherClient;
        this.repository = repository;
        this.timeProvider = timeProvider;
        this.moshi = moshi;
        this.analytics = analytics;
    }

    public static RealtimeAiPusherManagerImpl_Factory create(
            i_2<AppLog> appLog,
            i_2<ChannelAuthApi> channelAuthApi,
            i_2<M_2> config,
            i_2<PusherClient> pusherClient,
            i_2<RealtimeAiRepository> repository,
            i_2<TimeProvider> timeProvider,
            i_2<Moshi> moshi,
            i_2<RealtimeEventsAnalytics> analytics) {
        return new RealtimeAiPusherManagerImpl_Factory(
                appLog, channelAuthApi, config, pusherClient, repository, timeProvider, moshi, analytics);
    }

    /**
     * Arguments are forwarded to the constructor unchanged and in order. The third one, named
     * scope here, comes from the config field in get().
     */
    public static RealtimeAiPusherManagerImpl newInstance(
            AppLog appLog,
            ChannelAuthApi channelAuthApi,
            M_2 scope,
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
        // taken from config lands in the scope position.
        return newInstance(
                appLog.get(),
                channelAuthApi.get(),
                config.get(),
                pusherClient.get(),
                repository.get(),
                timeProvider.get(),
                moshi.get(),
                analytics.get());
    }
}
