/*
 * Supplies WootricAnalyticsImpl objects that wrap a DefaultAppAnalytics taken from a provider. get
 * resolves the provider on every call and passes the result to createInstance, which constructs a
 * new instance. create only wraps a provider in this factory.
 */
package com.garbeno.wootric.analytics;

import com.garbeno.analytics.DefaultAppAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WootricAnalyticsImpl_Factory implements Factory<WootricAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analytics;

  public WootricAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analytics) {
    this.analytics = analytics;
  }

  @Override
  public WootricAnalyticsImpl get() {
    return createInstance(analytics.get());
  }

  public static WootricAnalyticsImpl_Factory create(Provider<DefaultAppAnalytics> analytics) {
    return new WootricAnalyticsImpl_Factory(analytics);
  }

  public static WootricAnalyticsImpl createInstance(DefaultAppAnalytics analytics) {
    return new WootricAnalyticsImpl(analytics);
  }
}
