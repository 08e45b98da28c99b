package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() returns a new SwitchRTCLegConnectionManagerImpl, so callers using this factory
 * directly never share one instance through it.
 */
public final class SwitchRTCLegConnectionManagerImpl_Factory implements e_2<SwitchRTCLegConnectionManagerImpl> {
  private final i_2<AppLog> appLogProvider;

  public SwitchRTCLegConnectionManagerImpl_Factory(i_2<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  public static SwitchRTCLegConnectionManagerImpl_Factory create(
      i_2<AppLog> appLogProvider) {
    return new SwitchRTCLegConnectionManagerImpl_Factory(appLogProvider);
  }

  public static SwitchRTCLegConnectionManagerImpl newInstance(AppLog appLog) {
    return new SwitchRTCLegConnectionManagerImpl(appLog);
  }

  @Override
  public SwitchRTCLegConnectionManagerImpl get() {
    return newInstance(appLogProvider.get());
  }
}
