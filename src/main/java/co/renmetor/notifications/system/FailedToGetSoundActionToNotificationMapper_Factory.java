package co.renmetor.notifications.system;

import android.content.Context;

import rf.e_2;
import rf.i_2;

/**
 * Supplies FailedToGetSoundActionToNotificationMapper from the single Context source held in
 * contextProvider.
 */
public final class FailedToGetSoundActionToNotificationMapper_Factory implements e_2<FailedToGetSoundActionToNotificationMapper> {
  private final i_2<Context> contextProvider;

  public FailedToGetSoundActionToNotificationMapper_Factory(
      i_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the context again and constructs a new mapper. No instance is kept.
   */
  @Override
  public FailedToGetSoundActionToNotificationMapper get() {
    return newInstance(contextProvider.get());
  }

  public static FailedToGetSoundActionToNotificationMapper_Factory create(
      i_2<Context> contextProvider) {
    return new FailedToGetSoundActionToNotificationMapper_Factory(contextProvider);
  }

  public static FailedToGetSoundActionToNotificationMapper newInstance(Context context) {
    return new FailedToGetSoundActionToNotificationMapper(context);
  }
}
