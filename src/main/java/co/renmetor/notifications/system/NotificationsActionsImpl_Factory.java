/*
 * Provides NotificationsActionsImpl objects for Dagger. The class has no dependencies, so the
 * factory keeps no state, and create returns one shared instance.
 */
package co.renmetor.notifications.system;

import co.renmetor.notifications.models.NotificationsActionsImpl;
import dagger.internal.Factory;

public final class NotificationsActionsImpl_Factory implements Factory<NotificationsActionsImpl> {
  @Override
  public NotificationsActionsImpl get() {
    return newInstance();
  }

  public static NotificationsActionsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsActionsImpl newInstance() {
    return new NotificationsActionsImpl();
  }

  /**
   * The holder class delays building the shared factory until create first runs, because the JVM
   * initialises a class only once, on first use.
   */
  private static final class InstanceHolder {
    private static final NotificationsActionsImpl_Factory INSTANCE = new NotificationsActionsImpl_Factory();
  }
}
