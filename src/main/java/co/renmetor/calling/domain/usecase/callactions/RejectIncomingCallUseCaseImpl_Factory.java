package co.renmetor.calling.domain.usecase.callactions;

import Li.I_2;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Same five dependency types as HangupUseCaseImpl_Factory but in a different order, so the two
 * factories' arguments are not interchangeable.
 */
public final class RejectIncomingCallUseCaseImpl_Factory implements e_2<RejectIncomingCallUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallApi> callApiProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  private final i_2<I_2> dispatcherProvider;

  public RejectIncomingCallUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<CallApi> callApiProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<I_2> dispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RejectIncomingCallUseCaseImpl get() {
    // Any provider that throws stops construction, and providers later in the list are then never
    // called.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get(), callingNotificationManagerProvider.get(), dispatcherProvider.get());
  }

  public static RejectIncomingCallUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<CallApi> callApiProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider,
      i_2<I_2> dispatcherProvider) {
    return new RejectIncomingCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider, callingNotificationManagerProvider, dispatcherProvider);
  }

  /**
   * Parameter order here is log, repository, API, notifications, dispatcher. It must stay in step
   * with the RejectIncomingCallUseCaseImpl constructor.
   */
  public static RejectIncomingCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi,
      CallingNotificationManager callingNotificationManager, I_2 dispatcher) {
    return new RejectIncomingCallUseCaseImpl(appLog, activeCallRepository, callApi, callingNotificationManager, dispatcher);
  }
}
