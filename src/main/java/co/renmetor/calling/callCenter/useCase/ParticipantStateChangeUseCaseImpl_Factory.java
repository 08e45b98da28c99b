/*
 * Builds ParticipantStateChangeUseCaseImpl objects for Dagger from a log, a call API, a
 * monitor-call placement use case and the active-call repository. get() reads each of the four
 * providers and hands the values to createInstance, which runs the constructor. createFactory
 * wraps the providers in a new factory.
 */
package co.renmetor.calling.callCenter.useCase;

import co.renmetor.calling.domain.usecase.callactions.PlaceMonitorCallUseCase;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unlike AddCallerUseCaseImpl_Factory, the parameters here start with the log rather than the API.
 * Match each call against this class's own constructor instead of copying from the other factory.
 */
public final class ParticipantStateChangeUseCaseImpl_Factory implements Factory<ParticipantStateChangeUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallApi> callApiProvider;

  private final Provider<PlaceMonitorCallUseCase> placeMonitorCallUseCaseProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  public ParticipantStateChangeUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CallApi> callApiProvider,
      Provider<PlaceMonitorCallUseCase> placeMonitorCallUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.callApiProvider = callApiProvider;
    this.placeMonitorCallUseCaseProvider = placeMonitorCallUseCaseProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
  }

  public static ParticipantStateChangeUseCaseImpl_Factory createFactory(
      Provider<AppLog> appLogProvider, Provider<CallApi> callApiProvider,
      Provider<PlaceMonitorCallUseCase> placeMonitorCallUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    return new ParticipantStateChangeUseCaseImpl_Factory(appLogProvider, callApiProvider, placeMonitorCallUseCaseProvider, activeCallRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in this exact order: log, API, monitor-call use case,
   * repository.
   */
  public static ParticipantStateChangeUseCaseImpl createInstance(AppLog appLog, CallApi callApi,
      PlaceMonitorCallUseCase placeMonitorCallUseCase,
      ActiveCallRepository activeCallRepository) {
    return new ParticipantStateChangeUseCaseImpl(appLog, callApi, placeMonitorCallUseCase, activeCallRepository);
  }

  @Override
  public ParticipantStateChangeUseCaseImpl get() {
    // Each get() reads all four providers afresh. It returns a new use case built from whatever
    // the providers supply at that moment.
    return createInstance(appLogProvider.get(), callApiProvider.get(), placeMonitorCallUseCaseProvider.get(), activeCallRepositoryProvider.get());
  }
}
