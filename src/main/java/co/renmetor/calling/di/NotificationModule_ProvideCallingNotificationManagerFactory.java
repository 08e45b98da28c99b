package co.renmetor.calling.di;

import Li.I_2;
import Li.M_2;

import android.app.NotificationManager;

import co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializer;
import co.renmetor.calling.notifications.view.CallingNotificationActionHandler;
import co.renmetor.calling.notifications.view.CallingNotificationGetter;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies CallingNotificationManager by passing the module fourteen resolved dependencies. This
 * class keeps no reference to any manager it returns. Whether two get() calls share one instance
 * depends only on the module and on whatever wraps this factory.
 */
public final class NotificationModule_ProvideCallingNotificationManagerFactory implements e_2<CallingNotificationManager> {
  private final NotificationModule module;

  private final i_2<AppLog> appLogProvider;

  private final i_2<AppLifecycle> lifecycleProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<CallingNotificationActionHandler> actionHandlerProvider;

  private final i_2<CallingNotificationGetter> notificationGetterProvider;

  private final i_2<CallingPermissionsManager> permissionsManagerProvider;

  private final i_2<CallingForegroundNotificationInitializer> foregroundInitializerProvider;

  private final i_2<M_2> clockProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  private final i_2<NotificationManager> notificationManagerProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<SettingsProvider> settingsProvider;

  /**
   * Only stores the module and the providers. No provider is read until get(), so building this
   * factory never creates a dependency.
   */
  public NotificationModule_ProvideCallingNotificationManagerFactory(NotificationModule module,
      i_2<AppLog> appLogProvider, i_2<AppLifecycle> lifecycleProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingNotificationActionHandler> actionHandlerProvider,
      i_2<CallingNotificationGetter> notificationGetterProvider,
      i_2<CallingPermissionsManager> permissionsManagerProvider,
      i_2<CallingForegroundNotificationInitializer> foregroundInitializerProvider,
      i_2<M_2> clockProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider) {
    this.module = module;
    this.appLogProvider = appLogProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.notificationGetterProvider = notificationGetterProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.foregroundInitializerProvider = foregroundInitializerProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same arguments as the constructor, in the same order.
   */
  public static NotificationModule_ProvideCallingNotificationManagerFactory create(
      NotificationModule module, i_2<AppLog> appLogProvider,
      i_2<AppLifecycle> lifecycleProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider,
      i_2<CallingNotificationActionHandler> actionHandlerProvider,
      i_2<CallingNotificationGetter> notificationGetterProvider,
      i_2<CallingPermissionsManager> permissionsManagerProvider,
      i_2<CallingForegroundNotificationInitializer> foregroundInitializerProvider,
      i_2<M_2> clockProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider) {
    return new NotificationModule_ProvideCallingNotificationManagerFactory(module, appLogProvider, lifecycleProvider, activeCallRepositoryProvider, callingAnalyticsProvider, actionHandlerProvider, notificationGetterProvider, permissionsManagerProvider, foregroundInitializerProvider, clockProvider, dispatcherProvider, switchRtcLegConnectionManagerProvider, notificationManagerProvider, userRepositoryProvider, settingsProvider);
  }

  /**
   * Lets callers that already hold resolved values build the manager without a factory. The
   * arguments reach createCallingNotificationManager in the order declared here. The parameter
   * types all differ, so a wrong order would fail to compile and could not swap values silently.
   */
  public static CallingNotificationManager provideCallingNotificationManager(
      NotificationModule instance, AppLog appLog, AppLifecycle lifecycle,
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics,
      CallingNotificationActionHandler actionHandler,
      CallingNotificationGetter notificationGetter, CallingPermissionsManager permissionsManager,
      CallingForegroundNotificationInitializer foregroundInitializer, M_2 clock,
      I_2 dispatcher,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager,
      NotificationManager notificationManager, UserRepository userRepository,
      SettingsProvider settings) {
    // The module's result goes through h_2.e before it is returned.
    return h_2.e(instance.createCallingNotificationManager(appLog, lifecycle, activeCallRepository, callingAnalytics, actionHandler, notificationGetter, permissionsManager, foregroundInitializer, clock, dispatcher, switchRtcLegConnectionManager, notificationManager, userRepository, settings));
  }

  @Override
  public CallingNotificationManager get() {
    // Reads all fourteen providers left to right on every call, then builds through the module.
    // Any provider that throws stops the build before the module is reached. Providers to its
    // right are then not read.
    return provideCallingNotificationManager(module, appLogProvider.get(), lifecycleProvider.get(), activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), actionHandlerProvider.get(), notificationGetterProvider.get(), permissionsManagerProvider.get(), foregroundInitializerProvider.get(), clockProvider.get(), dispatcherProvider.get(), switchRtcLegConnectionManagerProvider.get(), notificationManagerProvider.get(), userRepositoryProvider.get(), settingsProvider.get());
  }
}
