package co.renmetor.di;

import android.app.NotificationManager;
import android.content.Context;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Each get() resolves a Context and asks the module for a NotificationManager. The factory does no
 * caching of its own.
 */
public final class AndroidSystemComponentModule_ProvidesNotificationManagerFactory implements e_2<NotificationManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesNotificationManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesNotificationManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  /**
   * This is the same lookup without a provider, for callers that already hold a Context.
   */
  public static NotificationManager provideNotificationManager(
      AndroidSystemComponentModule instance, Context context) {
    return h_2.e(instance.provideNotificationManager(context));
  }
}
