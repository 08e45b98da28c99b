package com.garbeno.callrating.analytics;

import com.garbeno.analytics.Analytics;
import com.garbeno.callanalytics.CallingAnalytics;

import rf.e_2;
import rf.i_2;

public final class CallRatingAnalyticsImpl_Factory implements e_2<CallRatingAnalyticsImpl> {
  private final i_2<Analytics> analytics;

  private final i_2<CallingAnalytics> callingAnalytics;

  public CallRatingAnalyticsImpl_Factory(i_2<Analytics> analytics,
      i_2<CallingAnalytics> callingAnalytics) {
    this.analytics = analytics;
    this.callingAnalytics = callingAnalytics;
  }

  @Override
  public CallRatingAnalyticsImpl get() {
    // analytics is read before callingAnalytics. If the first provider throws, the second is never
    // asked.
    return newInstance(analytics.get(), callingAnalytics.get());
  }

  /**
   * Same as calling the constructor directly.
   */
  public static CallRatingAnalyticsImpl_Factory create(
      i_2<Analytics> analytics, i_2<CallingAnalytics> callingAnalytics) {
    return new CallRatingAnalyticsImpl_Factory(analytics, callingAnalytics);
  }

  public static CallRatingAnalyticsImpl newInstance(Analytics analytics,
      CallingAnalytics callingAnalytics) {
    return new CallRatingAnalyticsImpl(analytics, callingAnalytics);
  }
}
