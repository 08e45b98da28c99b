package com.garbeno.wootric.analytics;

import com.garbeno.analytics.DefaultAppAnalytics;

import rf.e_2;
import rf.i_2;

/**
 * Each get call resolves the analytics provider and builds a new WootricAnalyticsImpl; no instance
 * is kept.
 */
public final class WootricAnalyticsImpl_Factory implements e_2<WootricAnalyticsImpl> {
  private final i_2<DefaultAppAnalytics> analytics;

  public WootricAnalyticsImpl_Factory(i_2<DefaultAppAnalytics> analytics) {
    this.analytics = analytics;
  }

  @Override
  public WootricAnalyticsImpl get() {
    return createInstance(analytics.get());
  }

  public static WootricAnalyticsImpl_Factory create(i_2<DefaultAppAnalytics> analytics) {
    return new WootricAnalyticsImpl_Factory(analytics);
  }

  /**
   * Usable directly when the dependency is already resolved.
   */
  public static WootricAnalyticsImpl createInstance(DefaultAppAnalytics analytics) {
    return new WootricAnalyticsImpl(analytics);
  }
}
