/*
 * Writes an AppLog and a PhoneStateProvider into the fields of an existing PhoneStateReceiver,
 * with one static method per field.
 */
package co.renmetor.calling.receiver;

import com.garbeno.logging.AppLog;

public final class PhoneStateReceiver_MembersInjector {
  public static void injectLog(PhoneStateReceiver instance, AppLog log) {
    instance.appLog = log;
  }

  public static void injectPhoneStateProvider(PhoneStateReceiver instance,
      PhoneStateProvider phoneStateProvider) {
    instance.phoneStateProvider = phoneStateProvider;
  }
}
