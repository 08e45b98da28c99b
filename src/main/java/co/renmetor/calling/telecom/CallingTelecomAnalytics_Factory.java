package co.renmetor.calling.telecom;

import Li.M_2;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;

import java.time.Clock;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link CallingTelecomAnalytics}.
 */
public final class CallingTelecomAnalytics_Factory implements e_2<CallingTelecomAnalytics> {
  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallingAnalytics> callingAnalyticsProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<M_2> helperProvider;

  public CallingTelecomAnalytics_Factory(i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<Clock> clockProvider,
      i_2<M_2> helperProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.clockProvider = clockProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CallingTelecomAnalytics get() {
    // The repository is the one argument not fetched here. Its source goes through d_2.b, so
    // CallingTelecomAnalytics receives an a_2, while the other three values are taken from their
    // sources on this call.
    return newCallingTelecomAnalytics(d_2.b(activeCallRepositoryProvider), callingAnalyticsProvider.get(), clockProvider.get(), helperProvider.get());
  }

  public static CallingTelecomAnalytics_Factory create(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallingAnalytics> callingAnalyticsProvider, i_2<Clock> clockProvider,
      i_2<M_2> helperProvider) {
    return new CallingTelecomAnalytics_Factory(activeCallRepositoryProvider, callingAnalyticsProvider, clockProvider, helperProvider);
  }

  /**
   * Expects the repository as an a_2, not as an ActiveCallRepository, so a caller of this static
   * path has to supply that wrapper type.
   */
  public static CallingTelecomAnalytics newCallingTelecomAnalytics(
      a_2<ActiveCallRepository> activeCallRepository, CallingAnalytics callingAnalytics, Clock clock,
      M_2 helper) {
    return new CallingTelecomAnalytics(activeCallRepository, callingAnalytics, clock, helper);
  }
}
