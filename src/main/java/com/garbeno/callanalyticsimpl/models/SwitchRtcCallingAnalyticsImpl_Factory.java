package com.garbeno.callanalyticsimpl.models;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Reads all four providers on every get(), so each call yields a new SwitchRtcCallingAnalyticsImpl
 * with freshly obtained dependencies.
 */
public final class SwitchRtcCallingAnalyticsImpl_Factory implements e_2<SwitchRtcCallingAnalyticsImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<CallingAnalytics> callingAnalytics;

  private final i_2<FirebasePerformanceTracer> firebasePerformanceTracer;

  public SwitchRtcCallingAnalyticsImpl_Factory(i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallingAnalytics> callingAnalytics,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracer) {
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.callingAnalytics = callingAnalytics;
    this.firebasePerformanceTracer = firebasePerformanceTracer;
  }

  @Override
  public SwitchRtcCallingAnalyticsImpl get() {
    // Arguments are evaluated left to right: appLog, activeCallRepository, callingAnalytics, then
    // firebasePerformanceTracer. If one throws, the later providers are never read.
    return newInstance(appLog.get(), activeCallRepository.get(), callingAnalytics.get(), firebasePerformanceTracer.get());
  }

  public static SwitchRtcCallingAnalyticsImpl_Factory create(i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallingAnalytics> callingAnalytics,
      i_2<FirebasePerformanceTracer> firebasePerformanceTracer) {
    return new SwitchRtcCallingAnalyticsImpl_Factory(appLog, activeCallRepository, callingAnalytics, firebasePerformanceTracer);
  }

  /**
   * All four parameter types differ, so reordering them fails to compile instead of miswiring the
   * constructor.
   */
  public static SwitchRtcCallingAnalyticsImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallingAnalytics callingAnalytics,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new SwitchRtcCallingAnalyticsImpl(appLog, activeCallRepository, callingAnalytics, firebasePerformanceTracer);
  }
}
