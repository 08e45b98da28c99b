/*
 * Builds HangupUseCaseImpl objects from a call API, a logger, the active-call repository, the
 * calling-notification manager and a coroutine dispatcher. The graph calls create with one
 * provider per dependency. get() then queries each provider once and forwards the five values to
 * newInstance, which invokes the constructor. The factory stores only providers, so every get()
 * yields a new use case. The dependencies it receives may still be shared if their providers
 * return the same object.
 */
package co.renmetor.calling.domain.usecase.callactions;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for HangupUseCaseImpl with five providers, including one for CoroutineDispatcher stored as the
 * dispatcher.
 */
public final class HangupUseCaseImpl_Factory implements Factory<HangupUseCaseImpl> {
  private final Provider<CallApi> callApiProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * Read only inside get(), so each new use case gets whatever dispatcher this provider returns at
   * that moment, not a value captured when the factory was built.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HangupUseCaseImpl_Factory(Provider<CallApi> callApiProvider, Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HangupUseCaseImpl get() {
    // The argument order here, call API first and dispatcher last, must match newInstance's
    // parameter list. The types all differ, so a mismatch fails to compile.
    return newInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), callingNotificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static HangupUseCaseImpl_Factory create(Provider<CallApi> callApiProvider,
      Provider<AppLog> appLogProvider, Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HangupUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, callingNotificationManagerProvider, dispatcherProvider);
  }

  public static HangupUseCaseImpl newInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepository,
      CallingNotificationManager callingNotificationManager,
      CoroutineDispatcher dispatcher) {
    // Direct construction path for callers that already hold all five dependencies.
    return new HangupUseCaseImpl(callApi, appLog, activeCallRepository, callingNotificationManager, dispatcher);
  }
}
