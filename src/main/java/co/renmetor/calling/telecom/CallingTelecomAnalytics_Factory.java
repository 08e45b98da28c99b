package co.renmetor.calling.telecom;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;

import java.time.Clock;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link CallingTelecomAnalytics}.
 */
public final class CallingTelecomAnalytics_Factory implements Factory<CallingTelecomAnalytics> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public CallingTelecomAnalytics_Factory(Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.clockProvider = clockProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CallingTelecomAnalytics get() {
    // The repository is the one argument not fetched here. Its source goes through DoubleCheck.lazy, so
    // CallingTelecomAnalytics receives an Lazy, while the other three values are taken from their
    // sources on this call.
    return newCallingTelecomAnalytics(DoubleCheck.lazy(activeCallRepositoryProvider), callingAnalyticsProvider.get(), clockProvider.get(), externalScopeProvider.get());
  }

  public static CallingTelecomAnalytics_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallingAnalytics> callingAnalyticsProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new CallingTelecomAnalytics_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, clockProvider, externalScopeProvider);
  }

  /**
   * Expects the repository as an Lazy, not as an ActiveCallRepository, so a caller of this static
   * path has to supply that wrapper type.
   */
  public static CallingTelecomAnalytics newCallingTelecomAnalytics(
      Lazy<ActiveCallRepository> activeCallRepository, CallingAnalytics callingAnalytics, Clock clock,
      CoroutineScope externalScope) {
    return new CallingTelecomAnalytics(activeCallRepository, callingAnalytics, clock, externalScope);
  }
}
