package com.garbeno.analyticsimpl;

import inject.Button2;
import inject.ValueProvider;

/**
 * This wraps perf.Button2, which is not the inject.Button2 this factory implements. The fully
 * qualified name keeps the two apart.
 */
public final class FirebasePerformanceTracerImpl_Factory implements Button2<FirebasePerformanceTracerImpl> {
  private final ValueProvider<perf.Button2> performanceProvider;

  public FirebasePerformanceTracerImpl_Factory(ValueProvider<perf.Button2> performanceProvider) {
    this.performanceProvider = performanceProvider;
  }

  @Override
  public FirebasePerformanceTracerImpl get() {
    // The performance object is fetched again on every get().
    return newInstance(performanceProvider.get());
  }

  public static FirebasePerformanceTracerImpl_Factory create(
      ValueProvider<perf.Button2> performanceProvider) {
    return new FirebasePerformanceTracerImpl_Factory(performanceProvider);
  }

  public static FirebasePerformanceTracerImpl newInstance(perf.Button2 performance) {
    return new FirebasePerformanceTracerImpl(performance);
  }
}
