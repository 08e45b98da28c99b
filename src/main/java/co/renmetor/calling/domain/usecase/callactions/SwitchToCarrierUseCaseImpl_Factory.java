package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Receives PlaceCallUseCase by interface type, so whichever implementation is bound to it is what
 * the new instance gets.
 */
public final class SwitchToCarrierUseCaseImpl_Factory implements e_2<SwitchToCarrierUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  /**
   * FirebasePerformanceTracer is resolved on each get() call, like the other dependencies.
   */
  private final i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  private final i_2<PlaceCallUseCase> placeCallUseCaseProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public SwitchToCarrierUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      i_2<PlaceCallUseCase> placeCallUseCaseProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
    this.placeCallUseCaseProvider = placeCallUseCaseProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwitchToCarrierUseCaseImpl get() {
    // Five lookups per call in declaration order. The PlaceCallUseCase is fetched third, after the
    // log and the tracer.
    return newInstance(appLogProvider.get(), firebasePerformanceTracerProvider.get(), placeCallUseCaseProvider.get(), activeCallRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SwitchToCarrierUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      i_2<PlaceCallUseCase> placeCallUseCaseProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new SwitchToCarrierUseCaseImpl_Factory(appLogProvider, firebasePerformanceTracerProvider, placeCallUseCaseProvider, activeCallRepositoryProvider, userRepositoryProvider);
  }

  /**
   * All five types differ, so an ordering mismatch with the constructor is a compile error.
   */
  public static SwitchToCarrierUseCaseImpl newInstance(AppLog appLog,
      FirebasePerformanceTracer firebasePerformanceTracer, PlaceCallUseCase placeCallUseCase,
      ActiveCallRepository activeCallRepository, UserRepository userRepository) {
    return new SwitchToCarrierUseCaseImpl(appLog, firebasePerformanceTracer, placeCallUseCase, activeCallRepository, userRepository);
  }
}
