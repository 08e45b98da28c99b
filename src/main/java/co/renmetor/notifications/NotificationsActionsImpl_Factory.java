/*
 * Dagger factory for NotificationsActionsImpl, which needs no dependencies. create() always
 * returns the same shared factory, while get() builds a new NotificationsActionsImpl on every
 * call.
 */
package co.renmetor.notifications;

import co.renmetor.notifications.models.NotificationsActionsImpl;
import dagger.internal.Factory;

public final class NotificationsActionsImpl_Factory implements Factory<NotificationsActionsImpl> {
  @Override
  public NotificationsActionsImpl get() {
    return newNotificationsActionsImpl();
  }

  public static NotificationsActionsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsActionsImpl newNotificationsActionsImpl() {
    return new NotificationsActionsImpl();
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first accessed. This makes the
   * factory a lazy singleton that is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final NotificationsActionsImpl_Factory INSTANCE = new NotificationsActionsImpl_Factory();
  }
}
