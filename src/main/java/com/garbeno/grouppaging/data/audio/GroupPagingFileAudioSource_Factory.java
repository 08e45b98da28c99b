/*
 * Builds GroupPagingFileAudioSource objects from providers of a logger, a Clock and an IO
 * CoroutineDispatcher. create wraps the providers, and get fetches one value from each.
 * newInstance then passes those values to the constructor in log, clock, dispatcher order,
 * returning a new object on every get.
 */
package com.garbeno.grouppaging.data.audio;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupPagingFileAudioSource_Factory implements Factory<GroupPagingFileAudioSource> {
    private final Provider<Clock> clockProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<AppLog> logProvider;

    /**
     * Parameters come in log, clock, dispatcher order, the same order that create and newInstance
     * use.
     */
    public GroupPagingFileAudioSource_Factory(Provider<AppLog> provider, Provider<Clock> provider2, Provider<CoroutineDispatcher> provider3) {
        this.logProvider = provider;
        this.clockProvider = provider2;
        this.ioDispatcherProvider = provider3;
    }

    public static GroupPagingFileAudioSource_Factory create(Provider<AppLog> provider, Provider<Clock> provider2, Provider<CoroutineDispatcher> provider3) {
        return new GroupPagingFileAudioSource_Factory(provider, provider2, provider3);
    }

    public static GroupPagingFileAudioSource newInstance(AppLog appLog, Clock clock, CoroutineDispatcher coroutineDispatcher) {
        return new GroupPagingFileAudioSource(appLog, clock, coroutineDispatcher);
    }

    @Override
    public GroupPagingFileAudioSource get() {
        // Each get queries all three providers again and builds a new source.
        return newInstance(this.logProvider.get(), this.clockProvider.get(), this.ioDispatcherProvider.get());
    }
}
