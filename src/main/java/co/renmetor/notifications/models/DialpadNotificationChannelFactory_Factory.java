/*
 * Creates DialpadNotificationChannelFactory objects for Dagger. Besides a NotificationManager, it
 * supplies two Kotlin functions that take an Integer: one returns a String and the other returns
 * an Integer. The static create method stores the three providers. Each get call reads every
 * provider once and passes the values, in constructor order, to newInstance, which calls the
 * constructor.
 */
package co.renmetor.notifications.models;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DialpadNotificationChannelFactory_Factory implements Factory<DialpadNotificationChannelFactory> {
  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Declared with ? super Integer so that a function accepting Integer, or any supertype of
   * Integer, can be supplied.
   */
  private final Provider<Function1<? super Integer, String>> getStringFromResourcesProvider;

  /**
   * This uses the same wildcard bound, but the result type here is Integer, not String, so the two
   * function providers cannot be swapped.
   */
  private final Provider<Function1<? super Integer, Integer>> getColorFromThemeAttributeProvider;

  public DialpadNotificationChannelFactory_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Function1<? super Integer, String>> getStringFromResourcesProvider,
      Provider<Function1<? super Integer, Integer>> getColorFromThemeAttributeProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.getStringFromResourcesProvider = getStringFromResourcesProvider;
    this.getColorFromThemeAttributeProvider = getColorFromThemeAttributeProvider;
  }

  @Override
  public DialpadNotificationChannelFactory get() {
    return newInstance(notificationManagerProvider.get(), getStringFromResourcesProvider.get(), getColorFromThemeAttributeProvider.get());
  }

  public static DialpadNotificationChannelFactory_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Function1<? super Integer, String>> getStringFromResourcesProvider,
      Provider<Function1<? super Integer, Integer>> getColorFromThemeAttributeProvider) {
    return new DialpadNotificationChannelFactory_Factory(notificationManagerProvider, getStringFromResourcesProvider, getColorFromThemeAttributeProvider);
  }

  public static DialpadNotificationChannelFactory newInstance(
      NotificationManager notificationManager,
      Function1<? super Integer, String> getStringFromResources,
      Function1<? super Integer, Integer> getColorFromThemeAttribute) {
    return new DialpadNotificationChannelFactory(notificationManager, getStringFromResources, getColorFromThemeAttribute);
  }
}
