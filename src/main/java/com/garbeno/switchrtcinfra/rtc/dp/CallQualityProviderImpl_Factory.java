package com.garbeno.switchrtcinfra.rtc.dp;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.CallStatMonitor;

import rf.e_2;
import rf.i_2;

/**
 * Each get() returns a new CallQualityProviderImpl, pairing a log with the CallStatMonitor
 * supplied at that moment.
 */
public final class CallQualityProviderImpl_Factory implements e_2<CallQualityProviderImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<CallStatMonitor> callStatMonitorProvider;

  public CallQualityProviderImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<CallStatMonitor> callStatMonitorProvider) {
    this.appLogProvider = appLogProvider;
    this.callStatMonitorProvider = callStatMonitorProvider;
  }

  public static CallQualityProviderImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<CallStatMonitor> callStatMonitorProvider) {
    return new CallQualityProviderImpl_Factory(appLogProvider, callStatMonitorProvider);
  }

  public static CallQualityProviderImpl newInstance(AppLog appLog,
      CallStatMonitor callStatMonitor) {
    return new CallQualityProviderImpl(appLog, callStatMonitor);
  }

  @Override
  public CallQualityProviderImpl get() {
    // The log is resolved before the monitor; a throwing provider prevents construction.
    return newInstance(appLogProvider.get(), callStatMonitorProvider.get());
  }
}
