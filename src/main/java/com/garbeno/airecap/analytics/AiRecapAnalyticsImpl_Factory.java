/*
 * Dependency-injection factory for AiRecapAnalyticsImpl that stores one Analytics provider. Each
 * get() reads that provider and calls newInstance, which builds a new AiRecapAnalyticsImpl, while
 * create only stores the provider. newInstance also accepts an Analytics value obtained elsewhere.
 */
package com.garbeno.airecap.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiRecapAnalyticsImpl_Factory implements Factory<AiRecapAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public AiRecapAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AiRecapAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static AiRecapAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new AiRecapAnalyticsImpl_Factory(analyticsProvider);
  }

  public static AiRecapAnalyticsImpl newInstance(Analytics analytics) {
    return new AiRecapAnalyticsImpl(analytics);
  }
}
