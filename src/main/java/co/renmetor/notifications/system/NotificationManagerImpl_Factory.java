/*
 * Assembles NotificationManagerImpl for Dagger from seven providers: a map of mapper providers
 * keyed by action class, a log, a channel factory, a notification builder, a coroutine dispatcher,
 * a NotificationsActions object and the platform NotificationManager. create stores the providers.
 * get resolves all seven in the constructor's parameter order and hands them to newInstance, which
 * calls the constructor.
 */
package co.renmetor.notifications.system;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.NotificationManager;

import co.renmetor.notifications.models.DialpadNotificationBuilder;
import co.renmetor.notifications.models.DialpadNotificationChannelFactory;
import co.renmetor.notifications.models.NotificationAction;
import co.renmetor.notifications.models.NotificationActionMapper;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.logging.AppLog;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  /**
   * Each map value stays a javax.inject.Provider rather than a ready mapper. Resolving this map in
   * get therefore does not require building every NotificationActionMapper up front; a mapper is
   * obtained when its entry's get is called.
   */
  private final Provider<Map<Class<? extends NotificationAction>, javax.inject.Provider<NotificationActionMapper>>> mapProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<DialpadNotificationChannelFactory> channelFactoryProvider;

  private final Provider<DialpadNotificationBuilder> builderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NotificationsActions> actionsProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationManagerImpl_Factory(
      Provider<Map<Class<? extends NotificationAction>, javax.inject.Provider<NotificationActionMapper>>> mapProvider,
      Provider<AppLog> logProvider,
      Provider<DialpadNotificationChannelFactory> channelFactoryProvider,
      Provider<DialpadNotificationBuilder> builderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationsActions> actionsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.mapProvider = mapProvider;
    this.logProvider = logProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.builderProvider = builderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.actionsProvider = actionsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // Every provider is read again on each call, in the same order as newInstance's parameters, so
    // each get yields a new manager. If any provider throws, no manager is built.
    return newInstance(mapProvider.get(), logProvider.get(), channelFactoryProvider.get(), builderProvider.get(), dispatcherProvider.get(), actionsProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationManagerImpl_Factory create(
      Provider<Map<Class<? extends NotificationAction>, javax.inject.Provider<NotificationActionMapper>>> mapProvider,
      Provider<AppLog> logProvider,
      Provider<DialpadNotificationChannelFactory> channelFactoryProvider,
      Provider<DialpadNotificationBuilder> builderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationsActions> actionsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationManagerImpl_Factory(mapProvider, logProvider, channelFactoryProvider, builderProvider, dispatcherProvider, actionsProvider, notificationManagerProvider);
  }

  /**
   * Takes resolved values rather than providers, so it performs no lookups itself. It forwards the
   * seven arguments to the NotificationManagerImpl constructor in the same order.
   */
  public static NotificationManagerImpl newInstance(
      Map<Class<? extends NotificationAction>, javax.inject.Provider<NotificationActionMapper>> map, AppLog log,
      DialpadNotificationChannelFactory channelFactory, DialpadNotificationBuilder builder,
      CoroutineDispatcher dispatcher, NotificationsActions actions,
      NotificationManager notificationManager) {
    return new NotificationManagerImpl(map, log, channelFactory, builder, dispatcher, actions, notificationManager);
  }
}
