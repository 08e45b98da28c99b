package co.renmetor.notifications.system;

import Li.I_2;

import Vg.a_2;

import android.app.NotificationManager;

import co.renmetor.notifications.models.DialpadNotificationBuilder;
import co.renmetor.notifications.models.DialpadNotificationChannelFactory;
import co.renmetor.notifications.models.NotificationAction;
import co.renmetor.notifications.models.NotificationActionMapper;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.logging.AppLog;

import java.util.Map;

import rf.e_2;
import rf.i_2;

/**
 * Assembles NotificationManagerImpl from seven sources. The constructor, create and newInstance
 * all pass them in one fixed order. All seven types differ, so a reordering in one place fails to
 * compile.
 */
public final class NotificationManagerImpl_Factory implements e_2<NotificationManagerImpl> {
  /**
   * Keyed by NotificationAction subclass, so each action class has at most one entry. The whole
   * map is fetched once per get() call.
   */
  private final i_2<Map<Class<? extends NotificationAction>, a_2<NotificationActionMapper>>> mapProvider;

  private final i_2<AppLog> logProvider;

  private final i_2<DialpadNotificationChannelFactory> channelFactoryProvider;

  private final i_2<DialpadNotificationBuilder> builderProvider;

  private final i_2<I_2> helperProvider;

  private final i_2<NotificationsActions> actionsProvider;

  private final i_2<NotificationManager> notificationManagerProvider;

  public NotificationManagerImpl_Factory(
      i_2<Map<Class<? extends NotificationAction>, a_2<NotificationActionMapper>>> mapProvider,
      i_2<AppLog> logProvider,
      i_2<DialpadNotificationChannelFactory> channelFactoryProvider,
      i_2<DialpadNotificationBuilder> builderProvider,
      i_2<I_2> helperProvider,
      i_2<NotificationsActions> actionsProvider,
      i_2<NotificationManager> notificationManagerProvider) {
    this.mapProvider = mapProvider;
    this.logProvider = logProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.builderProvider = builderProvider;
    this.helperProvider = helperProvider;
    this.actionsProvider = actionsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * All seven sources are read on every call, in parameter order, and a new manager is constructed
   * each time. Nothing is cached in this class.
   */
  @Override
  public NotificationManagerImpl get() {
    return newInstance(mapProvider.get(), logProvider.get(), channelFactoryProvider.get(), builderProvider.get(), helperProvider.get(), actionsProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationManagerImpl_Factory create(
      i_2<Map<Class<? extends NotificationAction>, a_2<NotificationActionMapper>>> mapProvider,
      i_2<AppLog> logProvider,
      i_2<DialpadNotificationChannelFactory> channelFactoryProvider,
      i_2<DialpadNotificationBuilder> builderProvider,
      i_2<I_2> helperProvider,
      i_2<NotificationsActions> actionsProvider,
      i_2<NotificationManager> notificationManagerProvider) {
    return new NotificationManagerImpl_Factory(mapProvider, logProvider, channelFactoryProvider, builderProvider, helperProvider, actionsProvider, notificationManagerProvider);
  }

  /**
   * Static path for callers that already hold all seven values. It hands them straight to the
   * constructor in the same order.
   */
  public static NotificationManagerImpl newInstance(
      Map<Class<? extends NotificationAction>, a_2<NotificationActionMapper>> map, AppLog log,
      DialpadNotificationChannelFactory channelFactory, DialpadNotificationBuilder builder,
      I_2 helper, NotificationsActions actions,
      NotificationManager notificationManager) {
    return new NotificationManagerImpl(map, log, channelFactory, builder, helper, actions, notificationManager);
  }
}
