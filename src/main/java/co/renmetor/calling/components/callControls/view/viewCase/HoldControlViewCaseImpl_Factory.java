/*
 * Builds HoldControlViewCaseImpl objects for Dagger from five providers: analytics, the
 * active-call repository, a HoldCallUseCase, a main dispatcher and an external coroutine scope.
 * The providers are stored by the constructor or create() and read only inside get(). get() passes
 * one value from each to newInstance(), and from there to the constructor.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HoldControlViewCaseImpl_Factory implements Factory<HoldControlViewCaseImpl> {
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<HoldCallUseCase> holdCallUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * The scope comes from its own provider rather than being made here, so the binding behind that
   * provider decides which scope each instance receives.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public HoldControlViewCaseImpl_Factory(Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.holdCallUseCaseProvider = holdCallUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public HoldControlViewCaseImpl get() {
    // Arguments are evaluated left to right, so callingAnalyticsProvider is read first and
    // externalScopeProvider last. Each call reads all five again and yields a new
    // HoldControlViewCaseImpl, and an exception from any get() means nothing is built.
    return newInstance(callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), holdCallUseCaseProvider.get(), mainDispatcherProvider.get(), externalScopeProvider.get());
  }

  public static HoldControlViewCaseImpl_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineScope> externalScopeProvider) {
    // Equivalent to calling the public constructor; it adds no checks and no caching of its own.
    return new HoldControlViewCaseImpl_Factory(callingAnalyticsProvider, activeCallRepositoryProvider, holdCallUseCaseProvider, mainDispatcherProvider, externalScopeProvider);
  }

  /**
   * mainDispatcher and externalScope have different types, so swapping them against the constructor is a
   * compile error rather than a silent miswire.
   */
  public static HoldControlViewCaseImpl newInstance(CallingAnalytics callingAnalytics,
      ActiveCallRepository activeCallRepository, HoldCallUseCase holdCallUseCase,
      CoroutineDispatcher mainDispatcher, CoroutineScope externalScope) {
    return new HoldControlViewCaseImpl(callingAnalytics, activeCallRepository, holdCallUseCase, mainDispatcher, externalScope);
  }
}
