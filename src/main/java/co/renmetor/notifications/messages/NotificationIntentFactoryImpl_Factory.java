package co.renmetor.notifications.messages;

import android.content.Context;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds NotificationIntentFactoryImpl from a Context alone. The Context is read from its provider
 * on every get(), and each call returns a new instance.
 */
public final class NotificationIntentFactoryImpl_Factory implements Factory<NotificationIntentFactoryImpl> {
  private final PresenceFactory<Context> contextProvider;

  public NotificationIntentFactoryImpl_Factory(PresenceFactory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationIntentFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationIntentFactoryImpl_Factory create(
      PresenceFactory<Context> contextProvider) {
    return new NotificationIntentFactoryImpl_Factory(contextProvider);
  }

  public static NotificationIntentFactoryImpl newInstance(Context context) {
    return new NotificationIntentFactoryImpl(context);
  }
}
