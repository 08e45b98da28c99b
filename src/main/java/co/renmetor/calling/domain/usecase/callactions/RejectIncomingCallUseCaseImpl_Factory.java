/*
 * Builds RejectIncomingCallUseCaseImpl objects from a logger, the active-call repository, a call
 * API, the calling-notification manager and a coroutine dispatcher. create wraps the five
 * providers. Each get() reads all of them once and hands the values to newInstance, which runs the
 * constructor. The factory keeps no instance, so each get() creates a new use case. Whether the
 * dependencies are shared depends on what their providers return.
 */
package co.renmetor.calling.domain.usecase.callactions;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RejectIncomingCallUseCaseImpl_Factory implements Factory<RejectIncomingCallUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallApi> callApiProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * Fetched afresh on every get(), so a different dispatcher can be supplied by binding a
   * different provider, with no change here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RejectIncomingCallUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<CallApi> callApiProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RejectIncomingCallUseCaseImpl get() {
    // Five lookups in constructor order; an exception from any provider stops the build.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get(), callingNotificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static RejectIncomingCallUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<CallApi> callApiProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RejectIncomingCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider, callingNotificationManagerProvider, dispatcherProvider);
  }

  /**
   * Direct construction for callers that already hold the five dependencies.
   */
  public static RejectIncomingCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi,
      CallingNotificationManager callingNotificationManager, CoroutineDispatcher dispatcher) {
    return new RejectIncomingCallUseCaseImpl(appLog, activeCallRepository, callApi, callingNotificationManager, dispatcher);
  }
}
