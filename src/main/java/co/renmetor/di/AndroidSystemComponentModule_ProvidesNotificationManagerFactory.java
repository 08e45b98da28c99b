/*
 * Dagger factory that returns the NotificationManager that
 * AndroidSystemComponentModule.provideNotificationManager creates from a Context. get calls
 * contextProvider.get and the module on every call, so the factory itself keeps no
 * NotificationManager between calls. If the module returns null, provideNotificationManager throws
 * NullPointerException through Preconditions.checkNotNullFromProvides rather than letting null be
 * injected.
 */
package co.renmetor.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesNotificationManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesNotificationManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(
      AndroidSystemComponentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
