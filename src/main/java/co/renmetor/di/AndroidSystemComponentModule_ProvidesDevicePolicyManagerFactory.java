package co.renmetor.di;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Every get() resolves a Context and returns the module's DevicePolicyManager for it.
 */
public final class AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory implements e_2<DevicePolicyManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory(module, contextProvider);
  }

  /**
   * The static form skips the provider, so a caller can pass any Context. The module decides how
   * the manager is looked up.
   */
  public static DevicePolicyManager provideDevicePolicyManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.provideDevicePolicyManager(context));
  }
}
