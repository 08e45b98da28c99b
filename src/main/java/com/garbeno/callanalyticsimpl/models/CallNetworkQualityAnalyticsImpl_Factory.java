/*
 * Produces CallNetworkQualityAnalyticsImpl objects from two providers, one for CallingAnalytics
 * and one for java.time.Clock. create() only stores the providers, and nothing is fetched until
 * get() reads both and forwards them to newInstance.
 */
package com.garbeno.callanalyticsimpl.models;

import com.garbeno.callanalytics.CallingAnalytics;

import java.time.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallNetworkQualityAnalyticsImpl_Factory implements Factory<CallNetworkQualityAnalyticsImpl> {
  private final Provider<CallingAnalytics> callingAnalytics;

  private final Provider<Clock> clock;

  public CallNetworkQualityAnalyticsImpl_Factory(Provider<CallingAnalytics> callingAnalytics,
      Provider<Clock> clock) {
    this.callingAnalytics = callingAnalytics;
    this.clock = clock;
  }

  @Override
  public CallNetworkQualityAnalyticsImpl get() {
    // Arguments follow the constructor's order, callingAnalytics first and clock second; since the
    // types differ, swapping them would not compile.
    return newInstance(callingAnalytics.get(), clock.get());
  }

  public static CallNetworkQualityAnalyticsImpl_Factory create(
      Provider<CallingAnalytics> callingAnalytics, Provider<Clock> clock) {
    return new CallNetworkQualityAnalyticsImpl_Factory(callingAnalytics, clock);
  }

  public static CallNetworkQualityAnalyticsImpl newInstance(CallingAnalytics callingAnalytics,
      Clock clock) {
    return new CallNetworkQualityAnalyticsImpl(callingAnalytics, clock);
  }
}
