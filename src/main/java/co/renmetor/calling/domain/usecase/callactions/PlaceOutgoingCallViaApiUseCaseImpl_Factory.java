/*
 * Builds PlaceOutgoingCallViaApiUseCaseImpl objects from a logger, the active-call repository and
 * a call API. create stores the three providers. Every get() reads each one and passes the values
 * through newInstance to the constructor, returning a new use case per call.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceOutgoingCallViaApiUseCaseImpl_Factory implements Factory<PlaceOutgoingCallViaApiUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallApi> callApiProvider;

  /**
   * Only stores references; nothing is fetched from the providers until get() runs.
   */
  public PlaceOutgoingCallViaApiUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<CallApi> callApiProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
  }

  @Override
  public PlaceOutgoingCallViaApiUseCaseImpl get() {
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get());
  }

  public static PlaceOutgoingCallViaApiUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallApi> callApiProvider) {
    return new PlaceOutgoingCallViaApiUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider);
  }

  public static PlaceOutgoingCallViaApiUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    // Same order as the constructor: logger, then repository, then call API.
    return new PlaceOutgoingCallViaApiUseCaseImpl(appLog, activeCallRepository, callApi);
  }
}
