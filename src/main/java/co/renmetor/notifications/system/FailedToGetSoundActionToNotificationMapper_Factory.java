/*
 * Supplies FailedToGetSoundActionToNotificationMapper objects to Dagger. get reads a Context from
 * the stored provider and passes it to newInstance, which constructs the mapper.
 */
package co.renmetor.notifications.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FailedToGetSoundActionToNotificationMapper_Factory implements Factory<FailedToGetSoundActionToNotificationMapper> {
  private final Provider<Context> contextProvider;

  public FailedToGetSoundActionToNotificationMapper_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FailedToGetSoundActionToNotificationMapper get() {
    // Each call builds a separate mapper; nothing is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static FailedToGetSoundActionToNotificationMapper_Factory create(
      Provider<Context> contextProvider) {
    return new FailedToGetSoundActionToNotificationMapper_Factory(contextProvider);
  }

  public static FailedToGetSoundActionToNotificationMapper newInstance(Context context) {
    return new FailedToGetSoundActionToNotificationMapper(context);
  }
}
