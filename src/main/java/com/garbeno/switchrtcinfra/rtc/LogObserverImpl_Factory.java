package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Single-dependency factory: each get() resolves the log provider once and returns a new
 * LogObserverImpl.
 */
public final class LogObserverImpl_Factory implements e_2<LogObserverImpl> {
  private final i_2<AppLog> appLogProvider;

  public LogObserverImpl_Factory(i_2<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  public static LogObserverImpl_Factory create(i_2<AppLog> appLogProvider) {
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
