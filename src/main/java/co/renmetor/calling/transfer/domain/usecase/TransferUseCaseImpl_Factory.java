package co.renmetor.calling.transfer.domain.usecase;

import Li.I_2;
import Li.M_2;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds a TransferUseCaseImpl from five stored sources, which are resolved only when get() runs.
 */
public final class TransferUseCaseImpl_Factory implements e_2<TransferUseCaseImpl> {
  private final i_2<CallApi> callApiProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<I_2> iProvider;

  private final i_2<M_2> mProvider;

  /**
   * Sources are kept as given, so a null source fails only on get().
   */
  public TransferUseCaseImpl_Factory(i_2<CallApi> callApiProvider,
      i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<I_2> iProvider, i_2<M_2> mProvider) {
    this.callApiProvider = callApiProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.iProvider = iProvider;
    this.mProvider = mProvider;
  }

  @Override
  public TransferUseCaseImpl get() {
    // Each call yields a new use case. Unlike the telecom repository factory, I_2 is passed before
    // M_2 here.
    return newInstance(callApiProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), iProvider.get(), mProvider.get());
  }

  public static TransferUseCaseImpl_Factory create(i_2<CallApi> callApiProvider,
      i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<I_2> iProvider, i_2<M_2> mProvider) {
    return new TransferUseCaseImpl_Factory(callApiProvider, appLogProvider, activeCallRepositoryProvider, iProvider, mProvider);
  }

  /**
   * Constructs the use case directly from resolved values, in the order of the TransferUseCaseImpl
   * constructor.
   */
  public static TransferUseCaseImpl newInstance(CallApi callApi, AppLog appLog,
      ActiveCallRepository activeCallRepository, I_2 i, M_2 m) {
    return new TransferUseCaseImpl(callApi, appLog, activeCallRepository, i, m);
  }
}
