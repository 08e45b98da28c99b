package com.garbeno.analyticsimpl.di;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;

import inject.BadgeDefaults;
import inject.Button2;
import inject.ValueProvider;

/**
 * Dialtrack is built from DefaultAppAnalytics, so each get() first resolves whatever
 * DefaultAppAnalytics binding is in scope, and then the log.
 */
public final class AnalyticsModule_ProvideDialtrackFactory implements Button2<Dialtrack> {
  private final ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  private final ValueProvider<AppLog> appLogProvider;

  public AnalyticsModule_ProvideDialtrackFactory(ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider,
      ValueProvider<AppLog> appLogProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public Dialtrack get() {
    return newInstance(defaultAppAnalyticsProvider.get(), appLogProvider.get());
  }

  public static AnalyticsModule_ProvideDialtrackFactory create(
      ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider, ValueProvider<AppLog> appLogProvider) {
    return new AnalyticsModule_ProvideDialtrackFactory(defaultAppAnalyticsProvider, appLogProvider);
  }

  public static Dialtrack newInstance(DefaultAppAnalytics defaultAppAnalytics, AppLog appLog) {
    // Same path as the other providers here: AnalyticsModule.instance builds the Dialtrack, and
    // BadgeDefaults.checkProvided receives the result.
    return BadgeDefaults.checkProvided(AnalyticsModule.instance.provideDialtrack(defaultAppAnalytics, appLog));
  }
}
