/*
 * Supplies CallCenterUseCaseImpl objects for dependency injection by holding one Provider for each
 * constructor dependency and resolving them only when an instance is asked for. create wraps the
 * five providers without reading them. get pulls one value from each provider and hands them to
 * newInstance, which is the only place that runs the constructor. Apart from the stored providers
 * nothing is kept between calls, so every get builds a new use case object.
 */
package co.renmetor.calling.domain.usecase;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallCenterUseCaseImpl_Factory implements Factory<CallCenterUseCaseImpl> {
  /**
   * The provider is kept rather than its value, so the lookup waits until get and is repeated on
   * each call.
   */
  private final Provider<AppLog> appLog;

  private final Provider<UserRepository> userRepository;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase;

  private final Provider<CoroutineScope> externalScope;

  public CallCenterUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<UserRepository> userRepository,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      Provider<CoroutineScope> externalScope) {
    this.appLog = appLog;
    this.userRepository = userRepository;
    this.activeCallRepository = activeCallRepository;
    this.callIdentificationConversionUseCase = callIdentificationConversionUseCase;
    this.externalScope = externalScope;
  }

  @Override
  public CallCenterUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order log, user
    // repository, active call repository, conversion use case, scope. Arguments are matched by
    // position, so this order must follow the constructor's parameter order.
    return newInstance(appLog.get(), userRepository.get(), activeCallRepository.get(), callIdentificationConversionUseCase.get(), externalScope.get());
  }

  public static CallCenterUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<UserRepository> userRepository,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallIdentificationConversionUseCase> callIdentificationConversionUseCase,
      Provider<CoroutineScope> externalScope) {
    return new CallCenterUseCaseImpl_Factory(appLog, userRepository, activeCallRepository, callIdentificationConversionUseCase, externalScope);
  }

  public static CallCenterUseCaseImpl newInstance(AppLog appLog, UserRepository userRepository,
      ActiveCallRepository activeCallRepository,
      CallIdentificationConversionUseCase callIdentificationConversionUseCase,
      CoroutineScope externalScope) {
    return new CallCenterUseCaseImpl(appLog, userRepository, activeCallRepository, callIdentificationConversionUseCase, externalScope);
  }
}
