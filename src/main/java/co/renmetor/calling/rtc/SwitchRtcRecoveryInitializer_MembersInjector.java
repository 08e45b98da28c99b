/*
 * Sets the switchRtcRecoveryManager field of an existing SwitchRtcRecoveryInitializer to the given
 * manager.
 */
package co.renmetor.calling.rtc;

public final class SwitchRtcRecoveryInitializer_MembersInjector {
  public static void injectManager(SwitchRtcRecoveryInitializer instance,
      SwitchRtcRecoveryManager manager) {
    instance.switchRtcRecoveryManager = manager;
  }
}
