package co.renmetor.conversation.data;

import Li.M_2;

import com.garbeno.core.data.store.dao.ChannelDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ChannelPayloadProcessorImpl from the channel DAO and the external scope.
 */
public final class ChannelPayloadProcessorImpl_Factory implements Factory<ChannelPayloadProcessorImpl> {
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<M_2> externalScopeProvider;

  public ChannelPayloadProcessorImpl_Factory(Provider<ChannelDao> channelDaoProvider,
      Provider<M_2> externalScopeProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ChannelPayloadProcessorImpl get() {
    return newInstance(channelDaoProvider.get(), externalScopeProvider.get());
  }

  public static ChannelPayloadProcessorImpl_Factory create(
      Provider<ChannelDao> channelDaoProvider, Provider<M_2> externalScopeProvider) {
    return new ChannelPayloadProcessorImpl_Factory(channelDaoProvider, externalScopeProvider);
  }

  public static ChannelPayloadProcessorImpl newInstance(ChannelDao channelDao,
      M_2 externalScope) {
    return new ChannelPayloadProcessorImpl(channelDao, externalScope);
  }
}
