/*
 * Creates NewChannelMessageUseCaseImpl for Dagger from a logger provider and a channel DAO
 * provider. get() resolves the logger and then the DAO and passes both to newInstance, which
 * constructs a new use case on every call.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewChannelMessageUseCaseImpl_Factory implements Factory<NewChannelMessageUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  public NewChannelMessageUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ChannelDao> channelDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.channelDaoProvider = channelDaoProvider;
  }

  @Override
  public NewChannelMessageUseCaseImpl get() {
    return newInstance(loggerProvider.get(), channelDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor; neither provider is resolved until get() runs, so
   * calling this has no effect on the logger or DAO.
   */
  public static NewChannelMessageUseCaseImpl_Factory create(Provider<AppLog> loggerProvider,
      Provider<ChannelDao> channelDaoProvider) {
    return new NewChannelMessageUseCaseImpl_Factory(loggerProvider, channelDaoProvider);
  }

  public static NewChannelMessageUseCaseImpl newInstance(AppLog logger, ChannelDao channelDao) {
    return new NewChannelMessageUseCaseImpl(logger, channelDao);
  }
}
