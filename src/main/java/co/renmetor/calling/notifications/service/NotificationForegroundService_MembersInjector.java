package co.renmetor.calling.notifications.service;

import com.garbeno.logging.AppLog;

/**
 * Sets the appLog field directly, so that field must stay visible within this package.
 */
public final class NotificationForegroundService_MembersInjector {
  public static void injectLog(NotificationForegroundService instance, AppLog appLog) {
    instance.appLog = appLog;
  }
}
