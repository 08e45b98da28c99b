/*
 * Builds GroupPagingMicrophoneAudioSource objects from a logger provider and an IO
 * CoroutineDispatcher provider. get reads both providers on every call, and newInstance passes the
 * values to the constructor, logger first, so each get returns a new object.
 */
package com.garbeno.grouppaging.data.audio;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupPagingMicrophoneAudioSource_Factory implements Factory<GroupPagingMicrophoneAudioSource> {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<AppLog> logProvider;

    public GroupPagingMicrophoneAudioSource_Factory(Provider<AppLog> provider, Provider<CoroutineDispatcher> provider2) {
        this.logProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static GroupPagingMicrophoneAudioSource_Factory create(Provider<AppLog> provider, Provider<CoroutineDispatcher> provider2) {
        return new GroupPagingMicrophoneAudioSource_Factory(provider, provider2);
    }

    public static GroupPagingMicrophoneAudioSource newInstance(AppLog appLog, CoroutineDispatcher coroutineDispatcher) {
        return new GroupPagingMicrophoneAudioSource(appLog, coroutineDispatcher);
    }

    @Override
    public GroupPagingMicrophoneAudioSource get() {
        // Both providers are queried again on each call, and this factory keeps no instance of its
        // own.
        return newInstance(this.logProvider.get(), this.ioDispatcherProvider.get());
    }
}
