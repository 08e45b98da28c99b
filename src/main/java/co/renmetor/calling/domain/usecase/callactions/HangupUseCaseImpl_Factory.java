package co.renmetor.calling.domain.usecase.callactions;

import Li.I_2;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Factory for HangupUseCaseImpl with five providers, including one for I_2 stored as the
 * dispatcher.
 */
public final class HangupUseCaseImpl_Factory implements e_2<HangupUseCaseImpl> {
  private final i_2<CallApi> callApiProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  /**
   * Kept as a provider like the others, so its value is read again at every get() call.
   */
  private final i_2<I_2> dispatcherProvider;

  public HangupUseCaseImpl_Factory(i_2<CallApi> callApiProvider, i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<I_2> dispatcherProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HangupUseCaseImpl get() {
    // Providers are called in the order written, so any side effect of fetching the CallApi
    // happens before the AppLog is fetched. A new HangupUseCaseImpl comes back each time.
    return newInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), callingNotificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static HangupUseCaseImpl_Factory create(i_2<CallApi> callApiProvider,
      i_2<AppLog> appLogProvider, i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<I_2> dispatcherProvider) {
    return new HangupUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, callingNotificationManagerProvider, dispatcherProvider);
  }

  /**
   * Passes the dispatcher last, matching the constructor's parameter order.
   */
  public static HangupUseCaseImpl newInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepository,
      CallingNotificationManager callingNotificationManager,
      I_2 dispatcher) {
    return new HangupUseCaseImpl(callApi, appLog, activeCallRepository, callingNotificationManager, dispatcher);
  }
}
