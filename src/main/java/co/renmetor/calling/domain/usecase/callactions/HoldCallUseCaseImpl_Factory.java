package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Same shape as the other call-action factories, with three providers and no other state.
 */
public final class HoldCallUseCaseImpl_Factory implements e_2<HoldCallUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<CallApi> callApiProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  public HoldCallUseCaseImpl_Factory(i_2<AppLog> appLogProvider, i_2<CallApi> callApiProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.callApiProvider = callApiProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
  }

  @Override
  public HoldCallUseCaseImpl get() {
    // Every call yields a distinct HoldCallUseCaseImpl. Callers that need one shared instance must
    // keep it themselves.
    return newInstance(appLogProvider.get(), callApiProvider.get(), activeCallRepositoryProvider.get());
  }

  public static HoldCallUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<CallApi> callApiProvider, i_2<ActiveCallRepository> activeCallRepositoryProvider) {
    return new HoldCallUseCaseImpl_Factory(appLogProvider, callApiProvider, activeCallRepositoryProvider);
  }

  public static HoldCallUseCaseImpl newInstance(AppLog appLog, CallApi callApi,
      ActiveCallRepository activeCallRepository) {
    return new HoldCallUseCaseImpl(appLog, callApi, activeCallRepository);
  }
}
