package co.renmetor.calling.addCaller.domain;

import Li.M_2;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomCreationUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new AddCallerUseCaseImpl on every get(). It holds only the five sources and never keeps
 * a built instance.
 */
public final class AddCallerUseCaseImpl_Factory implements e_2<AddCallerUseCaseImpl> {
  private final i_2<CallApi> callApiProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<M_2> extraProvider;

  private final i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  public AddCallerUseCaseImpl_Factory(i_2<CallApi> callApiProvider,
      i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<M_2> extraProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.extraProvider = extraProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
  }

  public static AddCallerUseCaseImpl_Factory createFactory(i_2<CallApi> callApiProvider,
      i_2<AppLog> appLogProvider, i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<M_2> extraProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    return new AddCallerUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, extraProvider, telecomCreationUseCaseProvider);
  }

  /**
   * Can be used without the factory. The arguments go straight to the constructor in the same
   * order.
   */
  public static AddCallerUseCaseImpl createInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepoProvider, M_2 extra,
      TelecomCreationUseCase telecomCreationUseCase) {
    return new AddCallerUseCaseImpl(callApi, appLog, activeCallRepoProvider,
        extra, telecomCreationUseCase);
  }

  @Override
  public AddCallerUseCaseImpl get() {
    // Every call asks each source for a value again, in field order, so nothing is cached here.
    return createInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), extraProvider.get(), telecomCreationUseCaseProvider.get());
  }
}
