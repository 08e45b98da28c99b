/*
 * Creates LogObserverImpl objects for Dagger from a single AppLog provider. get() resolves the
 * logger on each call and passes it to newInstance, which builds a new observer.
 */
package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogObserverImpl_Factory implements Factory<LogObserverImpl> {
  private final Provider<AppLog> appLogProvider;

  public LogObserverImpl_Factory(Provider<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  public static LogObserverImpl_Factory create(Provider<AppLog> appLogProvider) {
    return new LogObserverImpl_Factory(appLogProvider);
  }

  public static LogObserverImpl newInstance(AppLog appLog) {
    return new LogObserverImpl(appLog);
  }

  @Override
  public LogObserverImpl get() {
    return newInstance(appLogProvider.get());
  }
}
