/*
 * Builds RingtoneManagerImpl objects for Dagger from three providers: a logger, a notification
 * channel id and the platform NotificationManager. The constructor or create only stores the
 * providers without calling them. get() then resolves all three and passes them to newInstance,
 * which calls the RingtoneManagerImpl constructor in the same argument order.
 */
package com.garbeno.settings.util;

import android.app.NotificationManager;

import co.renmetor.notifications.models.DialpadNotificationChannel;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RingtoneManagerImpl_Factory implements Factory<RingtoneManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DialpadNotificationChannel.ChannelId> channelIdProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RingtoneManagerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DialpadNotificationChannel.ChannelId> channelIdProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.channelIdProvider = channelIdProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static RingtoneManagerImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DialpadNotificationChannel.ChannelId> channelIdProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RingtoneManagerImpl_Factory(appLogProvider, channelIdProvider, notificationManagerProvider);
  }

  public static RingtoneManagerImpl newInstance(AppLog appLog, DialpadNotificationChannel.ChannelId channelId,
      NotificationManager notificationManager) {
    return new RingtoneManagerImpl(appLog, channelId, notificationManager);
  }

  @Override
  public RingtoneManagerImpl get() {
    // Each call asks every provider again and builds a new object. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(appLogProvider.get(), channelIdProvider.get(), notificationManagerProvider.get());
  }
}
