package co.renmetor.conversation.data;

import Li.M_2;

import com.garbeno.core.data.store.dao.ChannelDao;

import rf.e_2;
import rf.i_2;

/**
 * Builds ChannelPayloadProcessorImpl from the channel DAO and the external scope.
 */
public final class ChannelPayloadProcessorImpl_Factory implements e_2<ChannelPayloadProcessorImpl> {
  private final i_2<ChannelDao> channelDaoProvider;

  private final i_2<M_2> externalScopeProvider;

  public ChannelPayloadProcessorImpl_Factory(i_2<ChannelDao> channelDaoProvider,
      i_2<M_2> externalScopeProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ChannelPayloadProcessorImpl get() {
    return newInstance(channelDaoProvider.get(), externalScopeProvider.get());
  }

  public static ChannelPayloadProcessorImpl_Factory create(
      i_2<ChannelDao> channelDaoProvider, i_2<M_2> externalScopeProvider) {
    return new ChannelPayloadProcessorImpl_Factory(channelDaoProvider, externalScopeProvider);
  }

  public static ChannelPayloadProcessorImpl newInstance(ChannelDao channelDao,
      M_2 externalScope) {
    return new ChannelPayloadProcessorImpl(channelDao, externalScope);
  }
}
