package co.renmetor.calling.domain.usecase;

import Li.I_2;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Factory for GetCallUseCaseImpl over five sources, including CallApi and an I_2 dependency.
 */
public final class GetCallUseCaseImpl_Factory implements e_2<GetCallUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<I_2> i2Provider;

  private final i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<CallApi> callApi;

  /**
   * Argument order here must stay aligned with get(), create() and newInstance(), which all pass
   * the same five values by position.
   */
  public GetCallUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<I_2> i2Provider,
      i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallApi> callApi) {
    this.appLog = appLog;
    this.i2Provider = i2Provider;
    this.callIdentificationConversionUseCase = callIdentificationConversionUseCase;
    this.activeCallRepository = activeCallRepository;
    this.callApi = callApi;
  }

  @Override
  public GetCallUseCaseImpl get() {
    // All five sources are queried on each call, in argument order. If any of them throws, no
    // instance is returned.
    return newInstance(appLog.get(), i2Provider.get(), callIdentificationConversionUseCase.get(), activeCallRepository.get(), callApi.get());
  }

  public static GetCallUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<I_2> i2Provider,
      i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallApi> callApi) {
    return new GetCallUseCaseImpl_Factory(appLog, i2Provider, callIdentificationConversionUseCase, activeCallRepository, callApi);
  }

  /**
   * Direct construction path that skips the sources entirely.
   */
  public static GetCallUseCaseImpl newInstance(AppLog appLog, I_2 i2Provider,
      CallIdentificationConversionUseCase callIdentificationConversionUseCase,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new GetCallUseCaseImpl(appLog, i2Provider, callIdentificationConversionUseCase, activeCallRepository, callApi);
  }
}
