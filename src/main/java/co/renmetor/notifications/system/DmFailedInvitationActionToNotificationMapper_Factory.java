/*
 * Supplies DmFailedInvitationActionToNotificationMapper objects to Dagger. The factory keeps a
 * Context provider, and on each get it reads a Context and passes it to newInstance, which
 * constructs the mapper.
 */
package co.renmetor.notifications.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DmFailedInvitationActionToNotificationMapper_Factory implements Factory<DmFailedInvitationActionToNotificationMapper> {
  private final Provider<Context> contextProvider;

  public DmFailedInvitationActionToNotificationMapper_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DmFailedInvitationActionToNotificationMapper get() {
    // A new mapper is made on every call; the factory keeps no built instance.
    return newInstance(contextProvider.get());
  }

  public static DmFailedInvitationActionToNotificationMapper_Factory create(
      Provider<Context> contextProvider) {
    return new DmFailedInvitationActionToNotificationMapper_Factory(contextProvider);
  }

  public static DmFailedInvitationActionToNotificationMapper newInstance(Context context) {
    return new DmFailedInvitationActionToNotificationMapper(context);
  }
}
