/*
 * Builds SwitchToCarrierUseCaseImpl objects from a logger, a FirebasePerformanceTracer, a
 * PlaceCallUseCase, the active-call repository and the user repository. create wraps the five
 * providers. Each get() reads every one once, in constructor order, and passes them through
 * newInstance to the constructor, returning a new instance each time. PlaceCallUseCase is
 * requested by interface, so this use case receives whatever call-placing implementation the graph
 * binds to that type.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchToCarrierUseCaseImpl_Factory implements Factory<SwitchToCarrierUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  /**
   * Read on every get(), so building this use case also triggers the PlaceCallUseCase provider.
   * That provider may in turn resolve that type's own dependencies.
   */
  private final Provider<PlaceCallUseCase> placeCallUseCaseProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SwitchToCarrierUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
    this.placeCallUseCaseProvider = placeCallUseCaseProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwitchToCarrierUseCaseImpl get() {
    // Five lookups left to right; an exception from any of them stops the build.
    return newInstance(appLogProvider.get(), firebasePerformanceTracerProvider.get(), placeCallUseCaseProvider.get(), activeCallRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SwitchToCarrierUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SwitchToCarrierUseCaseImpl_Factory(appLogProvider, firebasePerformanceTracerProvider, placeCallUseCaseProvider, activeCallRepositoryProvider, userRepositoryProvider);
  }

  public static SwitchToCarrierUseCaseImpl newInstance(AppLog appLog,
      FirebasePerformanceTracer firebasePerformanceTracer, PlaceCallUseCase placeCallUseCase,
      ActiveCallRepository activeCallRepository, UserRepository userRepository) {
    return new SwitchToCarrierUseCaseImpl(appLog, firebasePerformanceTracer, placeCallUseCase, activeCallRepository, userRepository);
  }
}
