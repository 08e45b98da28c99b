/*
 * Static setters that give a ParkedFragment its clock, phone activity router, calling-permissions
 * manager and toast manager. Each one assigns a single field of the passed instance with no null
 * check, and a repeated call replaces the earlier value.
 */
package co.renmetor.fragment.pager;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

public final class ParkedFragment_MembersInjector {

  public static void injectClock(ParkedFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectPhoneActivityRouter(ParkedFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  /**
   * The same CallingPermissionsManager type also goes into OutboundOptionsDialogFragment through
   * its own setter.
   */
  public static void injectCallingPermissionsManager(ParkedFragment instance,
      CallingPermissionsManager callingPermissionsManager) {
    instance.callingPermissionsManager = callingPermissionsManager;
  }

  public static void injectToastManager(ParkedFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
