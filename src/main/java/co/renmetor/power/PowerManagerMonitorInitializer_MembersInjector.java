/*
 * Sets the powerManagerMonitor field of a PowerManagerMonitorInitializer directly, replacing any
 * earlier value with the given monitor.
 */
package co.renmetor.power;

public final class PowerManagerMonitorInitializer_MembersInjector {
  /**
   * Injects the powerManagerMonitor field.
   */
  public static void injectPowerManagerMonitor(PowerManagerMonitorInitializer instance,
      PowerManagerMonitor powerManagerMonitor) {
    instance.powerManagerMonitor = powerManagerMonitor;
  }
}
