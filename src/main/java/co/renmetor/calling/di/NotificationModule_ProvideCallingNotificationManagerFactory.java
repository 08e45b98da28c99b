/*
 * Builds the CallingNotificationManager binding for Dagger from NotificationModule and fourteen
 * dependencies. The constructor and create only hold the module and the providers, and nothing is
 * resolved until get(). get() pulls each provider's value and hands them all to the static
 * provideCallingNotificationManager, which calls
 * NotificationModule.createCallingNotificationManager and checks its result for null. This class
 * caches no result, so each get() yields whatever a fresh call to the module returns.
 */
package co.renmetor.calling.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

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

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationModule_ProvideCallingNotificationManagerFactory implements Factory<CallingNotificationManager> {
  /**
   * Module whose createCallingNotificationManager does the actual construction; it is held so that
   * every get() can call it again.
   */
  private final NotificationModule module;

  private final Provider<AppLog> appLogProvider;

  private final Provider<AppLifecycle> lifecycleProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  /**
   * Supplies the CallingNotificationActionHandler; like every field here, it is read only when
   * get() runs.
   */
  private final Provider<CallingNotificationActionHandler> actionHandlerProvider;

  private final Provider<CallingNotificationGetter> notificationGetterProvider;

  private final Provider<CallingPermissionsManager> permissionsManagerProvider;

  private final Provider<CallingForegroundNotificationInitializer> foregroundInitializerProvider;

  /**
   * Its CoroutineScope goes to the module method's clock parameter, which comes just before the
   * dispatcher in that method's argument list.
   */
  private final Provider<CoroutineScope> clockProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  /**
   * This is the platform android.app.NotificationManager service type, not the app's own
   * CallingNotificationManager that this factory returns.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field is a Dagger Provider that wraps a SettingsProvider; get() unwraps it once and
   * passes the SettingsProvider itself as the settings argument.
   */
  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Only stores references and calls no provider, so creating this factory never triggers
   * construction of any dependency.
   */
  public NotificationModule_ProvideCallingNotificationManagerFactory(NotificationModule module,
      Provider<AppLog> appLogProvider, Provider<AppLifecycle> lifecycleProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingNotificationActionHandler> actionHandlerProvider,
      Provider<CallingNotificationGetter> notificationGetterProvider,
      Provider<CallingPermissionsManager> permissionsManagerProvider,
      Provider<CallingForegroundNotificationInitializer> foregroundInitializerProvider,
      Provider<CoroutineScope> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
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
   * Static creator with the same parameter order as the constructor, to which it simply delegates.
   */
  public static NotificationModule_ProvideCallingNotificationManagerFactory create(
      NotificationModule module, Provider<AppLog> appLogProvider,
      Provider<AppLifecycle> lifecycleProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<CallingNotificationActionHandler> actionHandlerProvider,
      Provider<CallingNotificationGetter> notificationGetterProvider,
      Provider<CallingPermissionsManager> permissionsManagerProvider,
      Provider<CallingForegroundNotificationInitializer> foregroundInitializerProvider,
      Provider<CoroutineScope> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new NotificationModule_ProvideCallingNotificationManagerFactory(module, appLogProvider, lifecycleProvider, activeCallRepositoryProvider, callingAnalyticsProvider, actionHandlerProvider, notificationGetterProvider, permissionsManagerProvider, foregroundInitializerProvider, clockProvider, dispatcherProvider, switchRtcLegConnectionManagerProvider, notificationManagerProvider, userRepositoryProvider, settingsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances can build the
   * manager without providers. Its argument order mirrors createCallingNotificationManager. All
   * fourteen dependency types differ, so a mix-up in that order fails to compile instead of
   * passing the wrong object.
   */
  public static CallingNotificationManager provideCallingNotificationManager(
      NotificationModule instance, AppLog appLog, AppLifecycle lifecycle,
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics,
      CallingNotificationActionHandler actionHandler,
      CallingNotificationGetter notificationGetter, CallingPermissionsManager permissionsManager,
      CallingForegroundNotificationInitializer foregroundInitializer, CoroutineScope clock,
      CoroutineDispatcher dispatcher,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager,
      NotificationManager notificationManager, UserRepository userRepository,
      SettingsProvider settings) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createCallingNotificationManager(appLog, lifecycle, activeCallRepository, callingAnalytics, actionHandler, notificationGetter, permissionsManager, foregroundInitializer, clock, dispatcher, switchRtcLegConnectionManager, notificationManager, userRepository, settings));
  }

  @Override
  public CallingNotificationManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // appLog to settings. If one of them throws, the later ones are not called and no manager is
    // built. Each call repeats the full construction through the module.
    return provideCallingNotificationManager(module, appLogProvider.get(), lifecycleProvider.get(), activeCallRepositoryProvider.get(), callingAnalyticsProvider.get(), actionHandlerProvider.get(), notificationGetterProvider.get(), permissionsManagerProvider.get(), foregroundInitializerProvider.get(), clockProvider.get(), dispatcherProvider.get(), switchRtcLegConnectionManagerProvider.get(), notificationManagerProvider.get(), userRepositoryProvider.get(), settingsProvider.get());
  }
}
