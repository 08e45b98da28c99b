/*
 * Makes PowerManagerMonitor objects from an AppLog provider and a PowerManager provider: get()
 * reads both and passes them to newInstance, which calls the monitor constructor.
 */
package co.renmetor.power;

import android.os.PowerManager;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PowerManagerMonitor_Factory implements Factory<PowerManagerMonitor> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public PowerManagerMonitor_Factory(Provider<AppLog> appLogProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public PowerManagerMonitor get() {
    // Both providers are read on every call, logger first, so each call yields a new monitor.
    return newInstance(appLogProvider.get(), powerManagerProvider.get());
  }

  public static PowerManagerMonitor_Factory create(Provider<AppLog> appLogProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new PowerManagerMonitor_Factory(appLogProvider, powerManagerProvider);
  }

  public static PowerManagerMonitor newInstance(AppLog appLog, PowerManager powerManager) {
    // Can also be called directly when the logger and the PowerManager are already in hand.
    return new PowerManagerMonitor(appLog, powerManager);
  }
}
