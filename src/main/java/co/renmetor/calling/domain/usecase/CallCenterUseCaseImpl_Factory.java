package co.renmetor.calling.domain.usecase;

import Li.M_2;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds CallCenterUseCaseImpl from five stored dependency sources. The factory keeps the sources,
 * not the dependencies themselves.
 */
public final class CallCenterUseCaseImpl_Factory implements e_2<CallCenterUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<UserRepository> userRepository;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase;

  private final i_2<M_2> m2Provider;

  /**
   * Fields are stored without null checks, so a null source only fails later, with a
   * NullPointerException when get() runs.
   */
  public CallCenterUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<UserRepository> userRepository,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      i_2<M_2> m2Provider) {
    this.appLog = appLog;
    this.userRepository = userRepository;
    this.activeCallRepository = activeCallRepository;
    this.callIdentificationConversionUseCase = callIdentificationConversionUseCase;
    this.m2Provider = m2Provider;
  }

  @Override
  public CallCenterUseCaseImpl get() {
    // Every call asks each source again and constructs a new object. Nothing is cached here.
    return newInstance(appLog.get(), userRepository.get(), activeCallRepository.get(), callIdentificationConversionUseCase.get(), m2Provider.get());
  }

  public static CallCenterUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<UserRepository> userRepository,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      i_2<M_2> m2Provider) {
    return new CallCenterUseCaseImpl_Factory(appLog, userRepository, activeCallRepository, callIdentificationConversionUseCase, m2Provider);
  }

  /**
   * Lets callers that already hold the five dependencies build the object directly, bypassing the
   * sources.
   */
  public static CallCenterUseCaseImpl newInstance(AppLog appLog, UserRepository userRepository,
      ActiveCallRepository activeCallRepository,
      CallIdentificationConversionUseCase callIdentificationConversionUseCase,
      M_2 m2Provider) {
    return new CallCenterUseCaseImpl(appLog, userRepository, activeCallRepository, callIdentificationConversionUseCase, m2Provider);
  }
}
