/*
 * Creates CallQualityProviderImpl objects for Dagger from a logger provider and a CallStatMonitor
 * provider. get() resolves both, the logger first, and passes them to newInstance, which calls the
 * constructor.
 */
package com.garbeno.switchrtcinfra.rtc.dp;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.CallStatMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallQualityProviderImpl_Factory implements Factory<CallQualityProviderImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallStatMonitor> callStatMonitorProvider;

  public CallQualityProviderImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CallStatMonitor> callStatMonitorProvider) {
    this.appLogProvider = appLogProvider;
    this.callStatMonitorProvider = callStatMonitorProvider;
  }

  public static CallQualityProviderImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CallStatMonitor> callStatMonitorProvider) {
    return new CallQualityProviderImpl_Factory(appLogProvider, callStatMonitorProvider);
  }

  public static CallQualityProviderImpl newInstance(AppLog appLog,
      CallStatMonitor callStatMonitor) {
    return new CallQualityProviderImpl(appLog, callStatMonitor);
  }

  @Override
  public CallQualityProviderImpl get() {
    // A new CallQualityProviderImpl is built on every call. Whether separate instances share one
    // CallStatMonitor depends only on what that provider returns.
    return newInstance(appLogProvider.get(), callStatMonitorProvider.get());
  }
}
