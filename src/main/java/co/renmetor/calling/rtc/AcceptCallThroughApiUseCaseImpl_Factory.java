/*
 * Creates AcceptCallThroughApiUseCaseImpl objects from three providers. get() reads the log,
 * active call repository and CallApi providers in that order and passes the results to
 * newInstance, which calls the constructor with them unchanged. create wraps the given providers
 * in a new factory.
 */
package co.renmetor.calling.rtc;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptCallThroughApiUseCaseImpl_Factory implements Factory<AcceptCallThroughApiUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallApi> apiProvider;

  public AcceptCallThroughApiUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallApi> apiProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AcceptCallThroughApiUseCaseImpl get() {
    // Every get() call asks all three providers again, so whether instances are shared depends on
    // how those providers are bound, not on this factory.
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), apiProvider.get());
  }

  public static AcceptCallThroughApiUseCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallApi> apiProvider) {
    return new AcceptCallThroughApiUseCaseImpl_Factory(logProvider, activeCallRepositoryProvider, apiProvider);
  }

  public static AcceptCallThroughApiUseCaseImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository, CallApi api) {
    return new AcceptCallThroughApiUseCaseImpl(log, activeCallRepository, api);
  }
}
