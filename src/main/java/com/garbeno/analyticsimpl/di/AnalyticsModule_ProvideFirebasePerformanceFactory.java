package com.garbeno.analyticsimpl.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Takes no inputs, so one shared factory is enough. It provides com.google.firebase.perf.FirebasePerformance, not inject.Button2.
 */
public final class AnalyticsModule_ProvideFirebasePerformanceFactory implements Factory<com.google.firebase.perf.FirebasePerformance> {
  @Override
  public com.google.firebase.perf.FirebasePerformance get() {
    // Calls AnalyticsModule.INSTANCE.providePerformance() again on every get().
    return newInstance();
  }

  public static AnalyticsModule_ProvideFirebasePerformanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.google.firebase.perf.FirebasePerformance newInstance() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePerformance());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideFirebasePerformanceFactory INSTANCE = new AnalyticsModule_ProvideFirebasePerformanceFactory();
  }
}
