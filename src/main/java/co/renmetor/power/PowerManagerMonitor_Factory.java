package co.renmetor.power;

import android.os.PowerManager;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Needs the platform PowerManager plus AppLog. Both are fetched from their sources on each get().
 */
public final class PowerManagerMonitor_Factory implements e_2<PowerManagerMonitor> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<PowerManager> powerManagerProvider;

  public PowerManagerMonitor_Factory(i_2<AppLog> appLogProvider,
      i_2<PowerManager> powerManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public PowerManagerMonitor get() {
    // Arguments are evaluated left to right, so the AppLog source is asked first. Every call
    // returns a new PowerManagerMonitor.
    return newInstance(appLogProvider.get(), powerManagerProvider.get());
  }

  public static PowerManagerMonitor_Factory create(i_2<AppLog> appLogProvider,
      i_2<PowerManager> powerManagerProvider) {
    return new PowerManagerMonitor_Factory(appLogProvider, powerManagerProvider);
  }

  public static PowerManagerMonitor newInstance(AppLog appLog, PowerManager powerManager) {
    return new PowerManagerMonitor(appLog, powerManager);
  }
}
