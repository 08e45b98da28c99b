/*
 * Supplies GroupPagingLiveStreamImpl instances by wiring eight dependencies: a log, a microphone
 * audio source, a clock, a file audio source, a coroutine dispatcher, two packet senders and a
 * user repository. The constructor and create() store one provider per dependency. get() asks
 * every provider for a value and passes them to newInstance, which forwards them in the same order
 * to the GroupPagingLiveStreamImpl constructor. The fields are declared in a different order from
 * the parameters, so matching is by name, not position.
 */
package com.garbeno.grouppaging.domain;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.grouppaging.data.audio.GroupPagingFileAudioSource;
import com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource;
import com.garbeno.grouppaging.data.network.GroupPagingPacketSender;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupPagingLiveStreamImpl_Factory implements Factory<GroupPagingLiveStreamImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<GroupPagingFileAudioSource> fileAudioSourceProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider;
    private final Provider<GroupPagingPacketSender> packetSenderProvider;
    /**
     * This has the same type as packetSenderProvider, so the two can only be told apart by their
     * position in the constructor, create() and newInstance parameter lists. Swapping them in any
     * of those places would still compile but would swap the senders inside
     * GroupPagingLiveStreamImpl.
     */
    private final Provider<GroupPagingPacketSender> secondPacketSenderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order here (log, microphone, clock, file source, dispatcher, sender, second
     * sender, repository) must match create() and get(). Fields are assigned by name, so their
     * declaration order does not matter.
     */
    public GroupPagingLiveStreamImpl_Factory(Provider<AppLog> appLogProvider, Provider<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider, Provider<Clock> clockProvider, Provider<GroupPagingFileAudioSource> fileAudioSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<GroupPagingPacketSender> packetSenderProvider, Provider<GroupPagingPacketSender> secondPacketSenderProvider, Provider<UserRepository> userRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.microphoneAudioSourceProvider = microphoneAudioSourceProvider;
        this.clockProvider = clockProvider;
        this.fileAudioSourceProvider = fileAudioSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.packetSenderProvider = packetSenderProvider;
        this.secondPacketSenderProvider = secondPacketSenderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GroupPagingLiveStreamImpl_Factory create(Provider<AppLog> appLogProvider, Provider<GroupPagingMicrophoneAudioSource> microphoneAudioSourceProvider, Provider<Clock> clockProvider, Provider<GroupPagingFileAudioSource> fileAudioSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<GroupPagingPacketSender> packetSenderProvider, Provider<GroupPagingPacketSender> secondPacketSenderProvider, Provider<UserRepository> userRepositoryProvider) {
        return new GroupPagingLiveStreamImpl_Factory(appLogProvider, microphoneAudioSourceProvider, clockProvider, fileAudioSourceProvider, dispatcherProvider, packetSenderProvider, secondPacketSenderProvider, userRepositoryProvider);
    }

    public static GroupPagingLiveStreamImpl newInstance(AppLog appLog, GroupPagingMicrophoneAudioSource groupPagingMicrophoneAudioSource, Clock clock, GroupPagingFileAudioSource groupPagingFileAudioSource, CoroutineDispatcher dependency, GroupPagingPacketSender packetSender, GroupPagingPacketSender secondPacketSender, UserRepository userRepository) {
        return new GroupPagingLiveStreamImpl(appLog, groupPagingMicrophoneAudioSource, clock, groupPagingFileAudioSource, dependency, packetSender, secondPacketSender, userRepository);
    }

    @Override // rf.Provider
    public GroupPagingLiveStreamImpl get() {
        // Providers are queried left to right on every call, giving a fresh
        // GroupPagingLiveStreamImpl each time. If any provider throws, no instance is built.
        return newInstance(this.appLogProvider.get(), this.microphoneAudioSourceProvider.get(), this.clockProvider.get(), this.fileAudioSourceProvider.get(), this.dispatcherProvider.get(), this.packetSenderProvider.get(), this.secondPacketSenderProvider.get(), this.userRepositoryProvider.get());
    }
}
