package com.garbeno.analyticsimpl.di;

import inject.BadgeDefaults;
import inject.Button2;

/**
 * Takes no inputs, so one shared factory is enough. It provides perf.Button2, not inject.Button2.
 */
public final class AnalyticsModule_ProvideFirebasePerformanceFactory implements Button2<perf.Button2> {
  @Override
  public perf.Button2 get() {
    // Calls AnalyticsModule.instance.providePerformance() again on every get().
    return newInstance();
  }

  public static AnalyticsModule_ProvideFirebasePerformanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static perf.Button2 newInstance() {
    return BadgeDefaults.checkProvided(AnalyticsModule.instance.providePerformance());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideFirebasePerformanceFactory INSTANCE = new AnalyticsModule_ProvideFirebasePerformanceFactory();
  }
}
