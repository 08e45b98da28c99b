package co.renmetor.calling.rtc;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds AcceptCallThroughApiUseCaseImpl. Every get() fetches all three dependencies again and
 * constructs a new instance.
 */
public final class AcceptCallThroughApiUseCaseImpl_Factory implements e_2<AcceptCallThroughApiUseCaseImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallApi> apiProvider;

  public AcceptCallThroughApiUseCaseImpl_Factory(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallApi> apiProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AcceptCallThroughApiUseCaseImpl get() {
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), apiProvider.get());
  }

  public static AcceptCallThroughApiUseCaseImpl_Factory create(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallApi> apiProvider) {
    return new AcceptCallThroughApiUseCaseImpl_Factory(logProvider, activeCallRepositoryProvider, apiProvider);
  }

  /**
   * The argument order must match the AcceptCallThroughApiUseCaseImpl constructor: log,
   * repository, then api.
   */
  public static AcceptCallThroughApiUseCaseImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository, CallApi api) {
    return new AcceptCallThroughApiUseCaseImpl(log, activeCallRepository, api);
  }
}
