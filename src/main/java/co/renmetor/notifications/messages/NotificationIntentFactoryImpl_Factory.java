/*
 * Supplies NotificationIntentFactoryImpl from a single Context provider. The provider is resolved
 * again on each get(), so each call returns a new factory.
 */
package co.renmetor.notifications.messages;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class NotificationIntentFactoryImpl_Factory implements Factory<NotificationIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public NotificationIntentFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationIntentFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationIntentFactoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationIntentFactoryImpl_Factory(contextProvider);
  }

  /**
   * The Context is not checked, so a null from the provider reaches the constructor unchanged.
   */
  public static NotificationIntentFactoryImpl newInstance(Context context) {
    return new NotificationIntentFactoryImpl(context);
  }
}
