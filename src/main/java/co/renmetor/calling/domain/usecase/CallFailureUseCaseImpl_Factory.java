package co.renmetor.calling.domain.usecase;

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Factory for CallFailureUseCaseImpl over four sources.
 */
public final class CallFailureUseCaseImpl_Factory implements e_2<CallFailureUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<HangupUseCase> hangupUseCase;

  private final i_2<CallingAnalytics> callingAnalytics;

  public CallFailureUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<HangupUseCase> hangupUseCase,
      i_2<CallingAnalytics> callingAnalytics) {
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.hangupUseCase = hangupUseCase;
    this.callingAnalytics = callingAnalytics;
  }

  @Override
  public CallFailureUseCaseImpl get() {
    // Each call yields a distinct instance. Callers that need one shared object must cache it
    // themselves.
    return newInstance(appLog.get(), activeCallRepository.get(), hangupUseCase.get(), callingAnalytics.get());
  }

  public static CallFailureUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<HangupUseCase> hangupUseCase,
      i_2<CallingAnalytics> callingAnalytics) {
    return new CallFailureUseCaseImpl_Factory(appLog, activeCallRepository, hangupUseCase, callingAnalytics);
  }

  /**
   * Arguments pass through unchanged, in the order the CallFailureUseCaseImpl constructor takes
   * them.
   */
  public static CallFailureUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, HangupUseCase hangupUseCase,
      CallingAnalytics callingAnalytics) {
    return new CallFailureUseCaseImpl(appLog, activeCallRepository, hangupUseCase, callingAnalytics);
  }
}
