/*
 * Builds FirebasePerformanceTracerImpl objects around a FirebasePerformance instance. create()
 * stores the one provider, and each get() reads it and passes the value to newInstance(), which
 * calls the constructor. Every get() returns a new tracer, though whether they share one
 * FirebasePerformance depends on the provider.
 */
package com.garbeno.analyticsimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This wraps com.google.firebase.perf.FirebasePerformance, which is not the inject.Button2 this factory implements. The fully
 * qualified name keeps the two apart.
 */
public final class FirebasePerformanceTracerImpl_Factory implements Factory<FirebasePerformanceTracerImpl> {
  private final Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider;

  public FirebasePerformanceTracerImpl_Factory(Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider) {
    this.performanceProvider = performanceProvider;
  }

  @Override
  public FirebasePerformanceTracerImpl get() {
    // The provider is read on each call, with no caching in this factory.
    return newInstance(performanceProvider.get());
  }

  public static FirebasePerformanceTracerImpl_Factory create(
      Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider) {
    return new FirebasePerformanceTracerImpl_Factory(performanceProvider);
  }

  public static FirebasePerformanceTracerImpl newInstance(com.google.firebase.perf.FirebasePerformance performance) {
    return new FirebasePerformanceTracerImpl(performance);
  }
}
