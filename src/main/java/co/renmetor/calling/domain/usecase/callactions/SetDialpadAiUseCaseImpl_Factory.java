/*
 * Builds SetDialpadAiUseCaseImpl objects from a logger, the active-call repository and a call API.
 * create stores the providers. Each get() reads all three once and forwards them through
 * newInstance to the constructor, giving a new instance per call.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetDialpadAiUseCaseImpl_Factory implements Factory<SetDialpadAiUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallApi> callApiProvider;

  public SetDialpadAiUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<CallApi> callApiProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
  }

  @Override
  public SetDialpadAiUseCaseImpl get() {
    // Provider order here must match newInstance's parameters: logger, repository, call API.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get());
  }

  public static SetDialpadAiUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallApi> callApiProvider) {
    return new SetDialpadAiUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider);
  }

  public static SetDialpadAiUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new SetDialpadAiUseCaseImpl(appLog, activeCallRepository, callApi);
  }
}
