/*
 * Dagger factory for ChannelPayloadProcessorImpl, which needs a channel DAO and an external
 * coroutine scope. get reads both providers on each call and passes their values, DAO first, to
 * newInstance. Each call therefore builds a fresh processor, and create only wraps the two
 * providers.
 */
package co.renmetor.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ChannelDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelPayloadProcessorImpl_Factory implements Factory<ChannelPayloadProcessorImpl> {
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ChannelPayloadProcessorImpl_Factory(Provider<ChannelDao> channelDaoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ChannelPayloadProcessorImpl get() {
    return newInstance(channelDaoProvider.get(), externalScopeProvider.get());
  }

  public static ChannelPayloadProcessorImpl_Factory create(
      Provider<ChannelDao> channelDaoProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new ChannelPayloadProcessorImpl_Factory(channelDaoProvider, externalScopeProvider);
  }

  public static ChannelPayloadProcessorImpl newInstance(ChannelDao channelDao,
      CoroutineScope externalScope) {
    // Single construction path, shared by get and by callers that already hold both dependencies.
    return new ChannelPayloadProcessorImpl(channelDao, externalScope);
  }
}
