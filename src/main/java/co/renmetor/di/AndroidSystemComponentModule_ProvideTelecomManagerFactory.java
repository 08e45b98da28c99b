package co.renmetor.di;

import android.content.Context;
import android.telecom.TelecomManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Each get() resolves a Context and asks the module for a TelecomManager. The factory itself holds
 * no manager.
 */
public final class AndroidSystemComponentModule_ProvideTelecomManagerFactory implements e_2<TelecomManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvideTelecomManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelecomManager get() {
    return provideTelecomManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvideTelecomManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvideTelecomManagerFactory(module, contextProvider);
  }

  /**
   * Which Context is used is decided by the provider, not here, and the module does the lookup.
   */
  public static TelecomManager provideTelecomManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.provideTelecomManager(context));
  }
}
