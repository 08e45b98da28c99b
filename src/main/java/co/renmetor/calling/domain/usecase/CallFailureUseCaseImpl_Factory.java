/*
 * Produces CallFailureUseCaseImpl objects from a logger, the active call repository, a hangup use
 * case and call analytics. create and the constructor store the providers untouched. get resolves
 * them and passes them through newInstance to the constructor, giving a new object on every call.
 */
package co.renmetor.calling.domain.usecase;

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallFailureUseCaseImpl_Factory implements Factory<CallFailureUseCaseImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<HangupUseCase> hangupUseCase;

  private final Provider<CallingAnalytics> callingAnalytics;

  public CallFailureUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<HangupUseCase> hangupUseCase,
      Provider<CallingAnalytics> callingAnalytics) {
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.hangupUseCase = hangupUseCase;
    this.callingAnalytics = callingAnalytics;
  }

  @Override
  public CallFailureUseCaseImpl get() {
    // Four provider lookups happen per call, left to right. A provider that builds its value on
    // demand will therefore do that work each time this factory's get runs.
    return newInstance(appLog.get(), activeCallRepository.get(), hangupUseCase.get(), callingAnalytics.get());
  }

  public static CallFailureUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<HangupUseCase> hangupUseCase,
      Provider<CallingAnalytics> callingAnalytics) {
    return new CallFailureUseCaseImpl_Factory(appLog, activeCallRepository, hangupUseCase, callingAnalytics);
  }

  public static CallFailureUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, HangupUseCase hangupUseCase,
      CallingAnalytics callingAnalytics) {
    return new CallFailureUseCaseImpl(appLog, activeCallRepository, hangupUseCase, callingAnalytics);
  }
}
