package com.garbeno.callanalyticsimpl.models;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class FirebasePerformanceTracerImpl_Factory implements e_2<FirebasePerformanceTracerImpl> {
  private final i_2<AppLog> appLog;

  /**
   * This is held as a provider, so the Jd.e_2 value is obtained only when get() runs, not when
   * this factory is built.
   */
  private final i_2<Jd.e_2> firebasePerformance;

  public FirebasePerformanceTracerImpl_Factory(i_2<AppLog> appLog,
      i_2<Jd.e_2> firebasePerformance) {
    this.appLog = appLog;
    this.firebasePerformance = firebasePerformance;
  }

  @Override
  public FirebasePerformanceTracerImpl get() {
    return newInstance(appLog.get(), firebasePerformance.get());
  }

  public static FirebasePerformanceTracerImpl_Factory create(i_2<AppLog> appLog,
      i_2<Jd.e_2> firebasePerformance) {
    return new FirebasePerformanceTracerImpl_Factory(appLog, firebasePerformance);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static FirebasePerformanceTracerImpl newInstance(AppLog appLog, Jd.e_2 firebasePerformance) {
    return new FirebasePerformanceTracerImpl(appLog, firebasePerformance);
  }
}
