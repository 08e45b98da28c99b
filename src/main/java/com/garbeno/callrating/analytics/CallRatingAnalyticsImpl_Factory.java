/*
 * Builds CallRatingAnalyticsImpl from an Analytics and a CallingAnalytics. Each is taken from its
 * own provider when get() runs and handed on to newInstance, which calls the constructor.
 */
package com.garbeno.callrating.analytics;

import com.garbeno.analytics.Analytics;
import com.garbeno.callanalytics.CallingAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRatingAnalyticsImpl_Factory implements Factory<CallRatingAnalyticsImpl> {
  /**
   * Provider here is dagger.internal.Provider, not javax.inject.Provider, so callers of the
   * constructor and of create() must pass that type.
   */
  private final Provider<Analytics> analytics;

  private final Provider<CallingAnalytics> callingAnalytics;

  public CallRatingAnalyticsImpl_Factory(Provider<Analytics> analytics,
      Provider<CallingAnalytics> callingAnalytics) {
    this.analytics = analytics;
    this.callingAnalytics = callingAnalytics;
  }

  @Override
  public CallRatingAnalyticsImpl get() {
    // Analytics is resolved before CallingAnalytics.
    return newInstance(analytics.get(), callingAnalytics.get());
  }

  public static CallRatingAnalyticsImpl_Factory create(
      Provider<Analytics> analytics, Provider<CallingAnalytics> callingAnalytics) {
    return new CallRatingAnalyticsImpl_Factory(analytics, callingAnalytics);
  }

  public static CallRatingAnalyticsImpl newInstance(Analytics analytics,
      CallingAnalytics callingAnalytics) {
    return new CallRatingAnalyticsImpl(analytics, callingAnalytics);
  }
}
