package co.renmetor.calling.components.callControls.view.viewCase;

import Li.I_2;
import Li.M_2;

import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;

import rf.Factory;
import rf.Provider;

/**
 * Every get() returns a new HoldControlViewCaseImpl; this class holds only providers and keeps no
 * state between calls.
 */
public final class HoldControlViewCaseImpl_Factory implements Factory<HoldControlViewCaseImpl> {
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<HoldCallUseCase> holdCallUseCaseProvider;

  private final Provider<I_2> stateProvider;

  private final Provider<M_2> secondaryProvider;

  public HoldControlViewCaseImpl_Factory(Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<I_2> stateProvider, Provider<M_2> secondaryProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.holdCallUseCaseProvider = holdCallUseCaseProvider;
    this.stateProvider = stateProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public HoldControlViewCaseImpl get() {
    // Providers are read in argument order each time, so one that throws leaves the rest
    // unresolved.
    return newInstance(callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), holdCallUseCaseProvider.get(), stateProvider.get(), secondaryProvider.get());
  }

  public static HoldControlViewCaseImpl_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<I_2> stateProvider, Provider<M_2> secondaryProvider) {
    return new HoldControlViewCaseImpl_Factory(callingAnalyticsProvider, activeCallRepositoryProvider, holdCallUseCaseProvider, stateProvider, secondaryProvider);
  }

  /**
   * state and secondary have different types, so swapping them against the constructor is a
   * compile error rather than a silent miswire.
   */
  public static HoldControlViewCaseImpl newInstance(CallingAnalytics callingAnalytics,
      ActiveCallRepository activeCallRepository, HoldCallUseCase holdCallUseCase,
      I_2 state, M_2 secondary) {
    return new HoldControlViewCaseImpl(callingAnalytics, activeCallRepository, holdCallUseCase, state, secondary);
  }
}
