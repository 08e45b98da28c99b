/*
 * Supplies CallingAnalyticsImpl objects: create() wraps an Analytics provider in a factory, and
 * each get() fetches an Analytics value and passes it through newInstance to the constructor.
 */
package com.garbeno.callanalyticsimpl;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallingAnalyticsImpl_Factory implements Factory<CallingAnalyticsImpl> {
  private final Provider<Analytics> analytics;

  public CallingAnalyticsImpl_Factory(Provider<Analytics> analytics) {
    this.analytics = analytics;
  }

  @Override
  public CallingAnalyticsImpl get() {
    return newInstance(analytics.get());
  }

  public static CallingAnalyticsImpl_Factory create(Provider<Analytics> analytics) {
    return new CallingAnalyticsImpl_Factory(analytics);
  }

  /**
   * Skips the provider, for callers that already hold an Analytics.
   */
  public static CallingAnalyticsImpl newInstance(Analytics analytics) {
    return new CallingAnalyticsImpl(analytics);
  }
}
