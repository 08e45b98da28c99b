/*
 * Supplies the Segment Analytics client for the given Application. create() stores the Application
 * provider. Each get() reads it and calls newInstance(), which delegates to
 * provideSegmentAnalytics on the module's shared INSTANCE and then checks the result for null.
 */
package com.garbeno.analyticsimpl.di;

import android.app.Application;

import com.segment.analytics.kotlin.core.Analytics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentAnalyticsFactory implements Factory<Analytics> {
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideSegmentAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsFactory(applicationProvider);
  }

  public static Analytics newInstance(Application application) {
    // A null from provideSegmentAnalytics throws NullPointerException here; nothing is cached, so
    // each call repeats the module call.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideSegmentAnalytics(application));
  }
}
