/*
 * Supplies CallSummaryAnalyticsManagerImpl instances to Dagger by wrapping a single
 * DefaultAppAnalytics provider. Each get reads that provider and passes the value to newInstance,
 * which calls the implementation's constructor, so a new manager is built on every call.
 */
package co.renmetor.callsummary.util;

import co.renmetor.analytics.di.DefaultAppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CallSummaryAnalyticsManagerImpl_Factory implements Factory<CallSummaryAnalyticsManagerImpl> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public CallSummaryAnalyticsManagerImpl_Factory(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CallSummaryAnalyticsManagerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static CallSummaryAnalyticsManagerImpl_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new CallSummaryAnalyticsManagerImpl_Factory(analyticsProvider);
  }

  // Direct construction path for callers that already hold a DefaultAppAnalytics and need no
  // provider.
  public static CallSummaryAnalyticsManagerImpl newInstance(DefaultAppAnalytics analytics) {
    return new CallSummaryAnalyticsManagerImpl(analytics);
  }
}
