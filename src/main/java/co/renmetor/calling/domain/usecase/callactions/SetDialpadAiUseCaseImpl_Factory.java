package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Three providers, stored unchanged and read only in get().
 */
public final class SetDialpadAiUseCaseImpl_Factory implements e_2<SetDialpadAiUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallApi> callApiProvider;

  public SetDialpadAiUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<CallApi> callApiProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
  }

  @Override
  public SetDialpadAiUseCaseImpl get() {
    // Each call resolves all three providers again and returns a new instance. An exception from
    // any provider propagates to the caller.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get());
  }

  public static SetDialpadAiUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallApi> callApiProvider) {
    return new SetDialpadAiUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider);
  }

  public static SetDialpadAiUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new SetDialpadAiUseCaseImpl(appLog, activeCallRepository, callApi);
  }
}
