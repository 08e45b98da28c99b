/*
 * Static helpers that set a CallCenterNotificationService's AppLog and
 * CallCenterMissedCallNotificationManager fields by direct assignment. Neither helper reads the
 * other's field, so the two calls can run in either order.
 */
package co.renmetor.notifications.callcenter;

import com.garbeno.logging.AppLog;

public final class CallCenterNotificationService_MembersInjector {
  public static void injectAppLog(CallCenterNotificationService instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectCallCenterMissedCallNotificationManager(
      CallCenterNotificationService instance,
      CallCenterMissedCallNotificationManager callCenterMissedCallNotificationManager) {
    instance.callCenterMissedCallNotificationManager = callCenterMissedCallNotificationManager;
  }
}
