/*
 * Builds RefreshAllChannelsUseCaseImpl for Dagger from providers of a channel repository, an Ably
 * subscription manager and a Pusher subscription manager. The constructor and create() only store
 * the three providers. get() resolves them in that order, and newInstance passes the values to the
 * use case constructor. Unlike JoinDpChannelUseCaseImpl_Factory, the repository comes first here,
 * so each factory's argument order follows its own use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.core.domain.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAllChannelsUseCaseImpl_Factory implements Factory<RefreshAllChannelsUseCaseImpl> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  public RefreshAllChannelsUseCaseImpl_Factory(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.ablySubscriptionManagerProvider = ablySubscriptionManagerProvider;
    this.pusherSubscriptionManagerProvider = pusherSubscriptionManagerProvider;
  }

  /**
   * Each call returns a new use case built from whatever the three providers return on that call.
   */
  @Override
  public RefreshAllChannelsUseCaseImpl get() {
    return newInstance(channelRepositoryProvider.get(), ablySubscriptionManagerProvider.get(), pusherSubscriptionManagerProvider.get());
  }

  public static RefreshAllChannelsUseCaseImpl_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider) {
    return new RefreshAllChannelsUseCaseImpl_Factory(channelRepositoryProvider, ablySubscriptionManagerProvider, pusherSubscriptionManagerProvider);
  }

  /**
   * Direct path for callers that already hold the repository and both subscription managers. The
   * order is repository, Ably, then Pusher.
   */
  public static RefreshAllChannelsUseCaseImpl newInstance(ChannelRepository channelRepository,
      AblySubscriptionManager ablySubscriptionManager,
      PusherSubscriptionManager pusherSubscriptionManager) {
    return new RefreshAllChannelsUseCaseImpl(channelRepository, ablySubscriptionManager, pusherSubscriptionManager);
  }
}
