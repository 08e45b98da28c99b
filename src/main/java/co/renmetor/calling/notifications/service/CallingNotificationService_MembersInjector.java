/*
 * Injects the analytics, appLog and callingIntentsHandler fields of an existing
 * CallingNotificationService. Each static method assigns its field directly, so those fields
 * cannot be private, and calling a method again simply overwrites the earlier value.
 */
package co.renmetor.calling.notifications.service;

import co.renmetor.calling.notifications.models.CallingIntentsHandler;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.logging.AppLog;

public final class CallingNotificationService_MembersInjector {
  public static void injectAnalytics(CallingNotificationService instance,
      CallingAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLog(CallingNotificationService instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectIntentsHandler(CallingNotificationService instance,
      CallingIntentsHandler callingIntentsHandler) {
    instance.callingIntentsHandler = callingIntentsHandler;
  }
}
