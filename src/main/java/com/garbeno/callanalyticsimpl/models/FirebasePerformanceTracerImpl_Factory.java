/*
 * Creates FirebasePerformanceTracerImpl objects by pairing an AppLog with a
 * com.google.firebase.perf.FirebasePerformance instance. Both arrive as providers, through the
 * constructor or create(), and get() resolves them in turn before newInstance calls the
 * constructor directly.
 */
package com.garbeno.callanalyticsimpl.models;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebasePerformanceTracerImpl_Factory implements Factory<FirebasePerformanceTracerImpl> {
  /**
   * Like the FirebasePerformance provider, this one is queried on every get() and its result is
   * not cached in the factory.
   */
  private final Provider<AppLog> appLog;

  /**
   * This is held as a provider, so the com.google.firebase.perf.FirebasePerformance value is obtained only when get() runs, not when
   * this factory is built.
   */
  private final Provider<com.google.firebase.perf.FirebasePerformance> firebasePerformance;

  public FirebasePerformanceTracerImpl_Factory(Provider<AppLog> appLog,
      Provider<com.google.firebase.perf.FirebasePerformance> firebasePerformance) {
    this.appLog = appLog;
    this.firebasePerformance = firebasePerformance;
  }

  @Override
  public FirebasePerformanceTracerImpl get() {
    return newInstance(appLog.get(), firebasePerformance.get());
  }

  public static FirebasePerformanceTracerImpl_Factory create(Provider<AppLog> appLog,
      Provider<com.google.firebase.perf.FirebasePerformance> firebasePerformance) {
    return new FirebasePerformanceTracerImpl_Factory(appLog, firebasePerformance);
  }

  /**
   * Takes values that are already resolved, so a caller can build the tracer with no providers at
   * all.
   */
  public static FirebasePerformanceTracerImpl newInstance(AppLog appLog, com.google.firebase.perf.FirebasePerformance firebasePerformance) {
    return new FirebasePerformanceTracerImpl(appLog, firebasePerformance);
  }
}
