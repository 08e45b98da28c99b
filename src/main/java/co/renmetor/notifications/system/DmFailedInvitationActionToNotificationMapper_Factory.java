package co.renmetor.notifications.system;

import android.content.Context;

import rf.e_2;
import rf.i_2;

/**
 * Supplies DmFailedInvitationActionToNotificationMapper from the single Context source held in
 * contextProvider.
 */
public final class DmFailedInvitationActionToNotificationMapper_Factory implements e_2<DmFailedInvitationActionToNotificationMapper> {
  private final i_2<Context> contextProvider;

  public DmFailedInvitationActionToNotificationMapper_Factory(
      i_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the context again and constructs a new mapper. No instance is kept.
   */
  @Override
  public DmFailedInvitationActionToNotificationMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DmFailedInvitationActionToNotificationMapper_Factory create(
      i_2<Context> contextProvider) {
    return new DmFailedInvitationActionToNotificationMapper_Factory(contextProvider);
  }

  public static DmFailedInvitationActionToNotificationMapper newInstance(Context context) {
    return new DmFailedInvitationActionToNotificationMapper(context);
  }
}
