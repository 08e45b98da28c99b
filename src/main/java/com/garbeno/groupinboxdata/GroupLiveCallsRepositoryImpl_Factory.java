package com.garbeno.groupinboxdata;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import rf.e_2;
import rf.i_2;

/**
 * Builds a GroupLiveCallsRepositoryImpl from four held sources, read in the order log, call API,
 * feed item API, JSON.
 */
public final class GroupLiveCallsRepositoryImpl_Factory implements e_2<GroupLiveCallsRepositoryImpl> {
    private final i_2<CallApi> callApiProvider;
    private final i_2<FeedItemApi> feedItemApiProvider;
    private final i_2<Json> jsonProvider;
    private final i_2<AppLog> logProvider;

    /**
     * Parameter order matches create and newInstance; swapping two of them of the same type would
     * still compile but wire the wrong objects.
     */
    public GroupLiveCallsRepositoryImpl_Factory(i_2<AppLog> logProvider, i_2<CallApi> callApiProvider, i_2<FeedItemApi> feedItemApiProvider, i_2<Json> jsonProvider) {
        this.logProvider = logProvider;
        this.callApiProvider = callApiProvider;
        this.feedItemApiProvider = feedItemApiProvider;
        this.jsonProvider = jsonProvider;
    }

    public static GroupLiveCallsRepositoryImpl_Factory create(i_2<AppLog> provider, i_2<CallApi> provider2, i_2<FeedItemApi> provider3, i_2<Json> provider4) {
        return new GroupLiveCallsRepositoryImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static GroupLiveCallsRepositoryImpl newInstance(AppLog appLog, CallApi callApi, FeedItemApi feedItemApi, Json json) {
        return new GroupLiveCallsRepositoryImpl(appLog, callApi, feedItemApi, json);
    }

    @Override
    public GroupLiveCallsRepositoryImpl get() {
        // Every call reads all four sources again and constructs a new repository, so callers
        // never share an instance through this method.
        return newInstance(this.logProvider.get(), this.callApiProvider.get(), this.feedItemApiProvider.get(), this.jsonProvider.get());
    }
}
