package co.renmetor.calling.di;

import Li.I_2;
import Li.M_2;

import android.app.Application;
import android.app.NotificationManager;

import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.util.toast.ToastManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies ObserveAppLifeCycleForCallUseCase and depends on CallingNotificationManager through a
 * provider. It therefore sees whatever instance that provider returns.
 */
public final class NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory implements e_2<ObserveAppLifeCycleForCallUseCase> {
  private final NotificationModule module;

  private final i_2<Application> applicationProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<NotificationManager> notificationManagerProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  private final i_2<ToastManager> toastManagerProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<M_2> clockProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * Only stores the module and the eight providers. Nothing is resolved until get().
   */
  public NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory(
      NotificationModule module, i_2<Application> applicationProvider,
      i_2<AppLog> appLogProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<ToastManager> toastManagerProvider,
      i_2<I_2> dispatcherProvider,
      i_2<M_2> clockProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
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

  /**
   * Same arguments as the constructor, in the same order.
   */
  public static NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory create(
      NotificationModule module, i_2<Application> applicationProvider,
      i_2<AppLog> appLogProvider,
      i_2<NotificationManager> notificationManagerProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider,
      i_2<ToastManager> toastManagerProvider,
      i_2<I_2> dispatcherProvider,
      i_2<M_2> clockProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    return new NotificationModule_ProvideObserveAppLifeCycleForCallUseCaseFactory(module, applicationProvider, appLogProvider, notificationManagerProvider, switchRtcLegConnectionManagerProvider, toastManagerProvider, dispatcherProvider, clockProvider, callingNotificationManagerProvider);
  }

  /**
   * Builds the use case from already resolved values. The order matches
   * createObserveAppLifeCycleForCallUseCase's parameters.
   */
  public static ObserveAppLifeCycleForCallUseCase provideObserveAppLifeCycleForCallUseCase(
      NotificationModule instance, Application application, AppLog appLog,
      NotificationManager notificationManager,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager, ToastManager toastManager,
      I_2 dispatcher, M_2 clock,
      CallingNotificationManager callingNotificationManager) {
    // The module's result goes through h_2.e before it is returned.
    return h_2.e(instance.createObserveAppLifeCycleForCallUseCase(application, appLog, notificationManager, switchRtcLegConnectionManager, toastManager, dispatcher, clock, callingNotificationManager));
  }

  @Override
  public ObserveAppLifeCycleForCallUseCase get() {
    // Resolves the eight providers left to right on every call, with the
    // CallingNotificationManager resolved last. A failure in any earlier provider stops the build
    // before that manager is requested.
    return provideObserveAppLifeCycleForCallUseCase(module, applicationProvider.get(), appLogProvider.get(), notificationManagerProvider.get(), switchRtcLegConnectionManagerProvider.get(), toastManagerProvider.get(), dispatcherProvider.get(), clockProvider.get(), callingNotificationManagerProvider.get());
  }
}
