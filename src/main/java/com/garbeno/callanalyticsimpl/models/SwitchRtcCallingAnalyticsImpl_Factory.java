/*
 * Assembles SwitchRtcCallingAnalyticsImpl from four dependencies: an AppLog, an
 * ActiveCallRepository, a CallingAnalytics and a FirebasePerformanceTracer. The factory holds one
 * provider per dependency and keeps no other state. Each get() resolves all four providers and
 * passes the results to newInstance, which calls the constructor with the arguments in the same
 * order.
 */
package com.garbeno.callanalyticsimpl.models;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchRtcCallingAnalyticsImpl_Factory implements Factory<SwitchRtcCallingAnalyticsImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<CallingAnalytics> callingAnalytics;

  /**
   * Typed by the FirebasePerformanceTracer interface, so whatever is bound to that interface is
   * what gets supplied.
   */
  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracer;

  public SwitchRtcCallingAnalyticsImpl_Factory(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallingAnalytics> callingAnalytics,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracer) {
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.callingAnalytics = callingAnalytics;
    this.firebasePerformanceTracer = firebasePerformanceTracer;
  }

  @Override
  public SwitchRtcCallingAnalyticsImpl get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(appLog.get(), activeCallRepository.get(), callingAnalytics.get(), firebasePerformanceTracer.get());
  }

  public static SwitchRtcCallingAnalyticsImpl_Factory create(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallingAnalytics> callingAnalytics,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracer) {
    return new SwitchRtcCallingAnalyticsImpl_Factory(appLog, activeCallRepository, callingAnalytics, firebasePerformanceTracer);
  }

  /**
   * The parameter order must match the constructor's, and create() and the factory constructor
   * take their providers in that same order.
   */
  public static SwitchRtcCallingAnalyticsImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new SwitchRtcCallingAnalyticsImpl(appLog, activeCallRepository, callingAnalytics, firebasePerformanceTracer);
  }
}
