/*
 * Supplies ShouldPostNotificationUseCaseImpl from an AppLog, a ChannelDao and a
 * CurrentOpenContact. Each get() resolves the three providers in that order and builds a new
 * instance through newInstance. Nothing is cached.
 */
package co.renmetor.notifications.messages;

import co.renmetor.conversation.notifications.CurrentOpenContact;

import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class ShouldPostNotificationUseCaseImpl_Factory implements Factory<ShouldPostNotificationUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Takes a ChannelDao from the data store layer, not the ChannelRepository that the FCM payload
   * use case receives.
   */
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<CurrentOpenContact> currentOpenContactProvider;

  public ShouldPostNotificationUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<CurrentOpenContact> currentOpenContactProvider) {
    this.appLogProvider = appLogProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.currentOpenContactProvider = currentOpenContactProvider;
  }

  @Override
  public ShouldPostNotificationUseCaseImpl get() {
    // If CurrentOpenContact is bound as one shared object, every use case built here sees that
    // same instance. This factory does not decide that.
    return newInstance(appLogProvider.get(), channelDaoProvider.get(), currentOpenContactProvider.get());
  }

  public static ShouldPostNotificationUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<CurrentOpenContact> currentOpenContactProvider) {
    return new ShouldPostNotificationUseCaseImpl_Factory(appLogProvider, channelDaoProvider, currentOpenContactProvider);
  }

  public static ShouldPostNotificationUseCaseImpl newInstance(AppLog appLog, ChannelDao channelDao,
      CurrentOpenContact currentOpenContact) {
    return new ShouldPostNotificationUseCaseImpl(appLog, channelDao, currentOpenContact);
  }
}
