/*
 * Builds the ObserveAppLifeCycleForCallUseCase binding for Dagger by feeding eight dependencies to
 * NotificationModule.createObserveAppLifeCycleForCallUseCase. One of them is a
 * CallingNotificationManager, the type that
 * NotificationModule_ProvideCallingNotificationManagerFactory produces, and get() always requests
 * it, so that binding must resolve whenever this one is requested. Providers are stored at
 * construction and read only in get(). The static method returns the module's result after a null
 * check, and nothing is cached here.
 */
package co.renmetor.calling.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.app.NotificationManager;

import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.util.toast.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory implements Factory<ObserveAppLifeCycleForCallUseCase> {
  private final NotificationModule module;

  /**
   * Supplies the Application passed first to the module method, ahead of the logger.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  /**
   * Provides the ToastManager; it is resolved on every get() even though the module decides how it
   * is used.
   */
  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Feeds the clock parameter. Here it comes after the dispatcher, the reverse of the order in the
   * CallingNotificationManager factory; the two have distinct types, so swapping them would not
   * compile.
   */
  private final Provider<CoroutineScope> clockProvider;

  /**
   * Its value is resolved during each get(), so requesting this use case also triggers resolving
   * the CallingNotificationManager binding.
   */
  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * Stores the module and the eight providers without calling any of them.
   */
  public NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory(
      NotificationModule module, Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> clockProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  public static NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory create(
      NotificationModule module, Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> clockProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    return new NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory(module, applicationProvider, appLogProvider, notificationManagerProvider, switchRtcLegConnectionManagerProvider, toastManagerProvider, dispatcherProvider, clockProvider, callingNotificationManagerProvider);
  }

  /**
   * Static form for callers that already hold every dependency. Its parameter order matches
   * createObserveAppLifeCycleForCallUseCase exactly, with the dispatcher before the clock.
   */
  public static ObserveAppLifeCycleForCallUseCase provideObserveAppLifeCycleForCallUseCase(
      NotificationModule instance, Application application, AppLog appLog,
      NotificationManager notificationManager,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager, ToastManager toastManager,
      CoroutineDispatcher dispatcher, CoroutineScope clock,
      CallingNotificationManager callingNotificationManager) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createObserveAppLifeCycleForCallUseCase(application, appLog, notificationManager, switchRtcLegConnectionManager, toastManager, dispatcher, clock, callingNotificationManager));
  }

  @Override
  public ObserveAppLifeCycleForCallUseCase get() {
    // Providers are asked left to right, from the application to the CallingNotificationManager.
    // An exception from any one of them stops the call before the module runs.
    return provideObserveAppLifeCycleForCallUseCase(module, applicationProvider.get(), appLogProvider.get(), notificationManagerProvider.get(), switchRtcLegConnectionManagerProvider.get(), toastManagerProvider.get(), dispatcherProvider.get(), clockProvider.get(), callingNotificationManagerProvider.get());
  }
}
