/*
 * Builds InAppReviewAnalyticsImpl for Dagger. get() takes a DefaultAppAnalytics from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a given
 * provider in a new factory.
 */
package co.renmetor.inappreview;

import co.renmetor.analytics.di.DefaultAppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewAnalyticsImpl_Factory implements Factory<InAppReviewAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public InAppReviewAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a new instance; this class keeps no cache of earlier results.
   */
  @Override
  public InAppReviewAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static InAppReviewAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new InAppReviewAnalyticsImpl_Factory(analyticsProvider);
  }

  public static InAppReviewAnalyticsImpl newInstance(DefaultAppAnalytics analytics) {
    return new InAppReviewAnalyticsImpl(analytics);
  }
}
