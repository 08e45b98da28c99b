/*
 * Supplies GetCallUseCaseImpl objects. get resolves a logger, a coroutine dispatcher, the call
 * identification conversion use case, the active call repository and the network call API, then
 * forwards them to newInstance. The providers are only stored at construction, so no dependency is
 * created until the first get. Every get call builds a new use case.
 */
package co.renmetor.calling.domain.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for GetCallUseCaseImpl over five sources, including CallApi and an CoroutineDispatcher dependency.
 */
public final class GetCallUseCaseImpl_Factory implements Factory<GetCallUseCaseImpl> {
  private final Provider<AppLog> appLog;

  /**
   * The dispatcher is injected rather than fixed in the use case. This lets the binding choose the
   * coroutine dispatcher the use case runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcher;

  private final Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<CallApi> callApi;

  public GetCallUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<CoroutineDispatcher> dispatcher,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallApi> callApi) {
    this.appLog = appLog;
    this.dispatcher = dispatcher;
    this.callIdentificationConversionUseCase = callIdentificationConversionUseCase;
    this.activeCallRepository = activeCallRepository;
    this.callApi = callApi;
  }

  @Override
  public GetCallUseCaseImpl get() {
    // The conversion use case comes from its own provider. Its factory in turn depends on the
    // active call repository, so that repository may be requested twice while building one
    // instance.
    return newInstance(appLog.get(), dispatcher.get(), callIdentificationConversionUseCase.get(), activeCallRepository.get(), callApi.get());
  }

  public static GetCallUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<CoroutineDispatcher> dispatcher,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallApi> callApi) {
    return new GetCallUseCaseImpl_Factory(appLog, dispatcher, callIdentificationConversionUseCase, activeCallRepository, callApi);
  }

  public static GetCallUseCaseImpl newInstance(AppLog appLog, CoroutineDispatcher dispatcher,
      CallIdentificationConversionUseCase callIdentificationConversionUseCase,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new GetCallUseCaseImpl(appLog, dispatcher, callIdentificationConversionUseCase, activeCallRepository, callApi);
  }
}
