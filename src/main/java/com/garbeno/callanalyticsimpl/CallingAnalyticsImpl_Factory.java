package com.garbeno.callanalyticsimpl;

import com.garbeno.analytics.Analytics;

import rf.e_2;
import rf.i_2;

/**
 * Each get() reads Analytics from the provider at that moment and builds a new
 * CallingAnalyticsImpl. No instance is kept.
 */
public final class CallingAnalyticsImpl_Factory implements e_2<CallingAnalyticsImpl> {
  private final i_2<Analytics> analytics;

  public CallingAnalyticsImpl_Factory(i_2<Analytics> analytics) {
    this.analytics = analytics;
  }

  @Override
  public CallingAnalyticsImpl get() {
    return newInstance(analytics.get());
  }

  public static CallingAnalyticsImpl_Factory create(i_2<Analytics> analytics) {
    return new CallingAnalyticsImpl_Factory(analytics);
  }

  public static CallingAnalyticsImpl newInstance(Analytics analytics) {
    return new CallingAnalyticsImpl(analytics);
  }
}
