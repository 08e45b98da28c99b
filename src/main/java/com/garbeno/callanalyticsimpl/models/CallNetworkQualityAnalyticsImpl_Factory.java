package com.garbeno.callanalyticsimpl.models;

import com.garbeno.callanalytics.CallingAnalytics;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Clock comes from a provider instead of the system, so the built instance uses whatever clock is
 * supplied.
 */
public final class CallNetworkQualityAnalyticsImpl_Factory implements e_2<CallNetworkQualityAnalyticsImpl> {
  private final i_2<CallingAnalytics> callingAnalytics;

  private final i_2<Clock> clock;

  public CallNetworkQualityAnalyticsImpl_Factory(i_2<CallingAnalytics> callingAnalytics,
      i_2<Clock> clock) {
    this.callingAnalytics = callingAnalytics;
    this.clock = clock;
  }

  @Override
  public CallNetworkQualityAnalyticsImpl get() {
    // Both providers are read on every call, callingAnalytics first and then clock.
    return newInstance(callingAnalytics.get(), clock.get());
  }

  public static CallNetworkQualityAnalyticsImpl_Factory create(
      i_2<CallingAnalytics> callingAnalytics, i_2<Clock> clock) {
    return new CallNetworkQualityAnalyticsImpl_Factory(callingAnalytics, clock);
  }

  public static CallNetworkQualityAnalyticsImpl newInstance(CallingAnalytics callingAnalytics,
      Clock clock) {
    return new CallNetworkQualityAnalyticsImpl(callingAnalytics, clock);
  }
}
