/*
 * Builds GroupLiveCallsRepositoryImpl objects from four providers: a logger, a call API, a feed
 * item API and a Json instance. create wraps the providers in a factory. get pulls one value from
 * each provider and hands them to newInstance, which calls the repository constructor with the
 * arguments in the same order. Every get call constructs a new repository.
 */
package com.garbeno.groupinboxdata;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupLiveCallsRepositoryImpl_Factory implements Factory<GroupLiveCallsRepositoryImpl> {
    private final Provider<CallApi> callApiProvider;
    private final Provider<FeedItemApi> feedItemApiProvider;
    private final Provider<Json> jsonProvider;
    private final Provider<AppLog> logProvider;

    /**
     * Takes the logger provider first, the same order that create and newInstance use, even though
     * the fields are declared in a different order.
     */
    public GroupLiveCallsRepositoryImpl_Factory(Provider<AppLog> logProvider, Provider<CallApi> callApiProvider, Provider<FeedItemApi> feedItemApiProvider, Provider<Json> jsonProvider) {
        this.logProvider = logProvider;
        this.callApiProvider = callApiProvider;
        this.feedItemApiProvider = feedItemApiProvider;
        this.jsonProvider = jsonProvider;
    }

    public static GroupLiveCallsRepositoryImpl_Factory create(Provider<AppLog> provider, Provider<CallApi> provider2, Provider<FeedItemApi> provider3, Provider<Json> provider4) {
        return new GroupLiveCallsRepositoryImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static GroupLiveCallsRepositoryImpl newInstance(AppLog appLog, CallApi callApi, FeedItemApi feedItemApi, Json json) {
        return new GroupLiveCallsRepositoryImpl(appLog, callApi, feedItemApi, json);
    }

    @Override
    public GroupLiveCallsRepositoryImpl get() {
        // Each call reads all four providers again, in log, call API, feed item API, Json order.
        return newInstance(this.logProvider.get(), this.callApiProvider.get(), this.feedItemApiProvider.get(), this.jsonProvider.get());
    }
}
