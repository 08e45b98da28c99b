package co.renmetor.calling.domain.usecase.callactions;

import Li.I_2;
import Li.M_2;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Takes SwitchToCarrierUseCase by interface type. The instance passed in is whatever that provider
 * returns when get() runs.
 */
public final class SwitchToDeviceUseCaseImpl_Factory implements e_2<SwitchToDeviceUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<I_2> dispatcherProvider;

  /**
   * SwitchRTCLegConnectionManager is resolved like the rest, only when get() runs.
   */
  private final i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;

  private final i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  public SwitchToDeviceUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<M_2> scopeProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.switchRTCLegConnectionManagerProvider = switchRTCLegConnectionManagerProvider;
    this.switchToCarrierUseCaseProvider = switchToCarrierUseCaseProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public SwitchToDeviceUseCaseImpl get() {
    // Eight lookups on every call, left to right. If one throws, the ones before it have already
    // run, and no instance is returned.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), userRepositoryProvider.get(), scopeProvider.get(), dispatcherProvider.get(), switchRTCLegConnectionManagerProvider.get(), switchToCarrierUseCaseProvider.get(), callingNotificationManagerProvider.get());
  }

  /**
   * Providers are not null-checked here, so a null one fails with NullPointerException only at
   * get().
   */
  public static SwitchToDeviceUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider, i_2<M_2> scopeProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      i_2<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    return new SwitchToDeviceUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, userRepositoryProvider, scopeProvider, dispatcherProvider, switchRTCLegConnectionManagerProvider, switchToCarrierUseCaseProvider, callingNotificationManagerProvider);
  }

  /**
   * M_2 and I_2 are passed as scope and dispatcher in fourth and fifth position, matching the
   * constructor.
   */
  public static SwitchToDeviceUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, UserRepository userRepository,
      M_2 scope, I_2 dispatcher,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager,
      SwitchToCarrierUseCase switchToCarrierUseCase,
      CallingNotificationManager callingNotificationManager) {
    return new SwitchToDeviceUseCaseImpl(appLog, activeCallRepository, userRepository, scope, dispatcher, switchRTCLegConnectionManager, switchToCarrierUseCase, callingNotificationManager);
  }
}
