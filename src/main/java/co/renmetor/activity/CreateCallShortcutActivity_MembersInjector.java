/*
 * Assigns the given analytics object to the activity's analytics field, so an injector can fill it
 * after the activity is created.
 */
package co.renmetor.activity;

import com.garbeno.analytics.DefaultAppAnalytics;

public final class CreateCallShortcutActivity_MembersInjector {
  public static void injectAnalytics(CreateCallShortcutActivity instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
