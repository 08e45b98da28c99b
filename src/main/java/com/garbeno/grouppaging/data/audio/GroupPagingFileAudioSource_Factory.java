package com.garbeno.grouppaging.data.audio;

import Li.I_2;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds a GroupPagingFileAudioSource from log, clock and dispatcher sources, read in that order.
 */
public final class GroupPagingFileAudioSource_Factory implements e_2<GroupPagingFileAudioSource> {
    private final i_2<Clock> clockProvider;
    private final i_2<I_2> ioProvider;
    private final i_2<AppLog> logProvider;

    /**
     * Argument order must stay log, clock, then dispatcher to match create and newInstance.
     */
    public GroupPagingFileAudioSource_Factory(i_2<AppLog> provider, i_2<Clock> provider2, i_2<I_2> provider3) {
        this.logProvider = provider;
        this.clockProvider = provider2;
        this.ioProvider = provider3;
    }

    public static GroupPagingFileAudioSource_Factory create(i_2<AppLog> provider, i_2<Clock> provider2, i_2<I_2> provider3) {
        return new GroupPagingFileAudioSource_Factory(provider, provider2, provider3);
    }

    public static GroupPagingFileAudioSource newInstance(AppLog appLog, Clock clock, I_2 coroutineDispatcher) {
        return new GroupPagingFileAudioSource(appLog, clock, coroutineDispatcher);
    }

    @Override
    public GroupPagingFileAudioSource get() {
        // Each call reads the three sources again and constructs a new audio source.
        return newInstance(this.logProvider.get(), this.clockProvider.get(), this.ioProvider.get());
    }
}
