/*
 * Creates SwitchRTCLegConnectionManagerImpl objects for Dagger from a single AppLog provider,
 * which stays unresolved until get() runs.
 */
package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchRTCLegConnectionManagerImpl_Factory implements Factory<SwitchRTCLegConnectionManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  public SwitchRTCLegConnectionManagerImpl_Factory(Provider<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  public static SwitchRTCLegConnectionManagerImpl_Factory create(
      Provider<AppLog> appLogProvider) {
    return new SwitchRTCLegConnectionManagerImpl_Factory(appLogProvider);
  }

  public static SwitchRTCLegConnectionManagerImpl newInstance(AppLog appLog) {
    return new SwitchRTCLegConnectionManagerImpl(appLog);
  }

  @Override
  public SwitchRTCLegConnectionManagerImpl get() {
    // Every call resolves the logger again and constructs a new manager rather than returning a
    // cached one.
    return newInstance(appLogProvider.get());
  }
}
