/*
 * Builds SwitchToDeviceUseCaseImpl objects from eight providers: a logger, the active-call
 * repository, the user repository, a coroutine scope, a coroutine dispatcher, an RTC leg
 * connection manager, a SwitchToCarrierUseCase and the calling-notification manager. create stores
 * the providers. Each get() reads every one once and forwards the values through newInstance to
 * the constructor, yielding a new use case per call. SwitchToCarrierUseCase is requested by
 * interface, so the graph supplies whatever object is bound to that type when its provider is
 * read.
 */
package co.renmetor.calling.domain.usecase.callactions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchToDeviceUseCaseImpl_Factory implements Factory<SwitchToDeviceUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Scope and dispatcher come from separate providers, so the two need not be related. The
   * dispatcher passed in is not necessarily the one in the scope's own coroutine context.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Passed through unchanged; this factory does nothing with it beyond handing it to the
   * constructor.
   */
  private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;

  /**
   * Interface-typed, so the use case depends on whichever implementation the graph binds, not on
   * SwitchToCarrierUseCaseImpl directly.
   */
  private final Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  public SwitchToDeviceUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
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
    // Eight lookups in constructor order. If any provider throws, the later ones are not read and
    // no instance is produced.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), userRepositoryProvider.get(), scopeProvider.get(), dispatcherProvider.get(), switchRTCLegConnectionManagerProvider.get(), switchToCarrierUseCaseProvider.get(), callingNotificationManagerProvider.get());
  }

  public static SwitchToDeviceUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider,
      Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new SwitchToDeviceUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, userRepositoryProvider, scopeProvider, dispatcherProvider, switchRTCLegConnectionManagerProvider, switchToCarrierUseCaseProvider, callingNotificationManagerProvider);
  }

  /**
   * CoroutineScope and CoroutineDispatcher are passed as scope and dispatcher in fourth and fifth position, matching the
   * constructor.
   */
  public static SwitchToDeviceUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, UserRepository userRepository,
      CoroutineScope scope, CoroutineDispatcher dispatcher,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager,
      SwitchToCarrierUseCase switchToCarrierUseCase,
      CallingNotificationManager callingNotificationManager) {
    return new SwitchToDeviceUseCaseImpl(appLog, activeCallRepository, userRepository, scope, dispatcher, switchRTCLegConnectionManager, switchToCarrierUseCase, callingNotificationManager);
  }
}
