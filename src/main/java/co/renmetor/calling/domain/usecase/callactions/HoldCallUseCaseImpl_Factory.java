/*
 * Builds HoldCallUseCaseImpl objects from a logger, a call API and the active-call repository.
 * create stores the three providers. get() reads each once and passes the results through
 * newInstance to the constructor, producing a new object on every call.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HoldCallUseCaseImpl_Factory implements Factory<HoldCallUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallApi> callApiProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  public HoldCallUseCaseImpl_Factory(Provider<AppLog> appLogProvider, Provider<CallApi> callApiProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.callApiProvider = callApiProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
  }

  @Override
  public HoldCallUseCaseImpl get() {
    // Providers are evaluated left to right; an exception from one aborts the build before the
    // later ones run.
    return newInstance(appLogProvider.get(), callApiProvider.get(), activeCallRepositoryProvider.get());
  }

  public static HoldCallUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CallApi> callApiProvider, Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    return new HoldCallUseCaseImpl_Factory(appLogProvider, callApiProvider, activeCallRepositoryProvider);
  }

  public static HoldCallUseCaseImpl newInstance(AppLog appLog, CallApi callApi,
      ActiveCallRepository activeCallRepository) {
    return new HoldCallUseCaseImpl(appLog, callApi, activeCallRepository);
  }
}
