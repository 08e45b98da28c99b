package com.garbeno.analyticsimpl.di;

import android.app.Application;

import com.segment.analytics.kotlin.core.Analytics;

import inject.BadgeDefaults;
import inject.Button2;
import inject.ValueProvider;

/**
 * Needs only the Application. Each get() fetches it again and calls provideSegmentAnalytics with
 * it.
 */
public final class AnalyticsModule_ProvideSegmentAnalyticsFactory implements Button2<Analytics> {
  private final ValueProvider<Application> applicationProvider;

  public AnalyticsModule_ProvideSegmentAnalyticsFactory(ValueProvider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsFactory create(
      ValueProvider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsFactory(applicationProvider);
  }

  public static Analytics newInstance(Application application) {
    // The module decides whether repeated calls return one Analytics object or a new one each
    // time.
    return BadgeDefaults.checkProvided(AnalyticsModule.instance.provideSegmentAnalytics(application));
  }
}
