/*
 * Supplies JoinDpChannelUseCaseImpl to Dagger from four providers: an Ably subscription manager, a
 * channel repository, a Pusher subscription manager and Android Resources. The constructor and
 * create() keep the providers without resolving them. get() resolves all four in the order they
 * are declared and passes them to newInstance, which calls the use case constructor. The
 * constructor, create(), get() and newInstance share that same order, which keeps each value in
 * its matching slot.
 */
package co.renmetor.conversation.usecase;

import android.content.res.Resources;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.core.domain.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinDpChannelUseCaseImpl_Factory implements Factory<JoinDpChannelUseCaseImpl> {
  private final Provider<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public JoinDpChannelUseCaseImpl_Factory(
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.ablySubscriptionManagerProvider = ablySubscriptionManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.pusherSubscriptionManagerProvider = pusherSubscriptionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call yields a new use case object. The four values come from the providers on that call,
   * so the Resources handed over are whatever the provider returns at that moment.
   */
  @Override
  public JoinDpChannelUseCaseImpl get() {
    return newInstance(ablySubscriptionManagerProvider.get(), channelRepositoryProvider.get(), pusherSubscriptionManagerProvider.get(), resourcesProvider.get());
  }

  public static JoinDpChannelUseCaseImpl_Factory create(
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PusherSubscriptionManager> pusherSubscriptionManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new JoinDpChannelUseCaseImpl_Factory(ablySubscriptionManagerProvider, channelRepositoryProvider, pusherSubscriptionManagerProvider, resourcesProvider);
  }

  public static JoinDpChannelUseCaseImpl newInstance(
      AblySubscriptionManager ablySubscriptionManager, ChannelRepository channelRepository,
      PusherSubscriptionManager pusherSubscriptionManager, Resources resources) {
    return new JoinDpChannelUseCaseImpl(ablySubscriptionManager, channelRepository, pusherSubscriptionManager, resources);
  }
}
