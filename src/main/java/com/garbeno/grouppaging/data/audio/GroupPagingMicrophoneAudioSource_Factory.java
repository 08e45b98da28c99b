package com.garbeno.grouppaging.data.audio;

import Li.I_2;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds a GroupPagingMicrophoneAudioSource from log and dispatcher sources.
 */
public final class GroupPagingMicrophoneAudioSource_Factory implements e_2<GroupPagingMicrophoneAudioSource> {
    private final i_2<I_2> ioProvider;
    private final i_2<AppLog> logProvider;

    /**
     * Argument order must stay log, then dispatcher to match create and newInstance.
     */
    public GroupPagingMicrophoneAudioSource_Factory(i_2<AppLog> provider, i_2<I_2> provider2) {
        this.logProvider = provider;
        this.ioProvider = provider2;
    }

    public static GroupPagingMicrophoneAudioSource_Factory create(i_2<AppLog> provider, i_2<I_2> provider2) {
        return new GroupPagingMicrophoneAudioSource_Factory(provider, provider2);
    }

    public static GroupPagingMicrophoneAudioSource newInstance(AppLog appLog, I_2 coroutineDispatcher) {
        return new GroupPagingMicrophoneAudioSource(appLog, coroutineDispatcher);
    }

    @Override
    public GroupPagingMicrophoneAudioSource get() {
        // Each call reads both sources again and returns a new audio source.
        return newInstance(this.logProvider.get(), this.ioProvider.get());
    }
}
