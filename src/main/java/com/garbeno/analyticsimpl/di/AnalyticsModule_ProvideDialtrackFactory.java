/*
 * Supplies a Dialtrack built from a DefaultAppAnalytics and an AppLog. create() stores both
 * providers. Each get() reads them and calls newInstance(), which delegates to provideDialtrack on
 * the module's shared INSTANCE and rejects a null result. Nothing is cached here, so repeated
 * get() calls repeat the module call.
 */
package com.garbeno.analyticsimpl.di;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideDialtrackFactory implements Factory<Dialtrack> {
  private final Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  public AnalyticsModule_ProvideDialtrackFactory(Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      Provider<AppLog> appLogProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public Dialtrack get() {
    return newInstance(defaultAppAnalyticsProvider.get(), appLogProvider.get());
  }

  public static AnalyticsModule_ProvideDialtrackFactory create(
      Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider, Provider<AppLog> appLogProvider) {
    return new AnalyticsModule_ProvideDialtrackFactory(defaultAppAnalyticsProvider, appLogProvider);
  }

  public static Dialtrack newInstance(DefaultAppAnalytics defaultAppAnalytics, AppLog appLog) {
    // A null from provideDialtrack throws NullPointerException here rather than passing null on to
    // the code that receives the Dialtrack.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideDialtrack(defaultAppAnalytics, appLog));
  }
}
