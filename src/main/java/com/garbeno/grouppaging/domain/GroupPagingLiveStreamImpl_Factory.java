package com.garbeno.grouppaging.domain;

import Li.I_2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.grouppaging.data.audio.GroupPagingFileAudioSource;
import com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource;
import com.garbeno.grouppaging.data.network.GroupPagingPacketSender;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Each get() constructs a new GroupPagingLiveStreamImpl and asks all eight providers again. No
 * instance is held between calls.
 */
public final class GroupPagingLiveStreamImpl_Factory implements e_2<GroupPagingLiveStreamImpl> {
    private final i_2<AppLog> appLogProvider;
    private final i_2<Clock> clockProvider;
    private final i_2<GroupPagingFileAudioSource> fileAudioSourceProvider;
    private final i_2<I_2> dependencyProvider;
    private final i_2<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider;
    private final i_2<GroupPagingPacketSender> packetSenderProvider;
    /**
     * This has the same type as packetSenderProvider, so only position tells the two apart.
     * Swapping them in any argument list still compiles, but it hands the two senders over the
     * wrong way round.
     */
    private final i_2<GroupPagingPacketSender> secondPacketSenderProvider;
    private final i_2<UserRepository> userRepositoryProvider;

    /**
     * The parameter order here follows newInstance and the GroupPagingLiveStreamImpl constructor,
     * not the field order above. Keep create, this constructor and newInstance in the same order.
     */
    public GroupPagingLiveStreamImpl_Factory(i_2<AppLog> appLogProvider, i_2<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider, i_2<Clock> clockProvider, i_2<GroupPagingFileAudioSource> fileAudioSourceProvider, i_2<I_2> dependencyProvider, i_2<GroupPagingPacketSender> packetSenderProvider, i_2<GroupPagingPacketSender> secondPacketSenderProvider, i_2<UserRepository> userRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.microphoneAudioSourceProvider = microphoneAudioSourceProvider;
        this.clockProvider = clockProvider;
        this.fileAudioSourceProvider = fileAudioSourceProvider;
        this.dependencyProvider = dependencyProvider;
        this.packetSenderProvider = packetSenderProvider;
        this.secondPacketSenderProvider = secondPacketSenderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GroupPagingLiveStreamImpl_Factory create(i_2<AppLog> appLogProvider, i_2<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider, i_2<Clock> clockProvider, i_2<GroupPagingFileAudioSource> fileAudioSourceProvider, i_2<I_2> dependencyProvider, i_2<GroupPagingPacketSender> packetSenderProvider, i_2<GroupPagingPacketSender> secondPacketSenderProvider, i_2<UserRepository> userRepositoryProvider) {
        return new GroupPagingLiveStreamImpl_Factory(appLogProvider, microphoneAudioSourceProvider, clockProvider, fileAudioSourceProvider, dependencyProvider, packetSenderProvider, secondPacketSenderProvider, userRepositoryProvider);
    }

    public static GroupPagingLiveStreamImpl newInstance(AppLog appLog, GroupPagingMicrophoneAudioSource groupPagingMicrophoneAudioSource, Clock clock, GroupPagingFileAudioSource groupPagingFileAudioSource, I_2 dependency, GroupPagingPacketSender packetSender, GroupPagingPacketSender secondPacketSender, UserRepository userRepository) {
        return new GroupPagingLiveStreamImpl(appLog, groupPagingMicrophoneAudioSource, clock, groupPagingFileAudioSource, dependency, packetSender, secondPacketSender, userRepository);
    }

    @Override // rf.i_2
    public GroupPagingLiveStreamImpl get() {
        // Java evaluates arguments left to right, so the providers' get() calls run in this order
        // on every call.
        return newInstance(this.appLogProvider.get(), this.microphoneAudioSourceProvider.get(), this.clockProvider.get(), this.fileAudioSourceProvider.get(), this.dependencyProvider.get(), this.packetSenderProvider.get(), this.secondPacketSenderProvider.get(), this.userRepositoryProvider.get());
    }
}
