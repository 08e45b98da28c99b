/*
 * Dagger factory that provides a DevicePolicyManager by calling
 * AndroidSystemComponentModule.provideDevicePolicyManager with a Context. get resolves the Context
 * from contextProvider on every call and caches nothing, so any reuse comes from the module or
 * from how this factory is scoped. provideDevicePolicyManager checks the module's result and
 * throws NullPointerException if it is null.
 */
package co.renmetor.di;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory implements Factory<DevicePolicyManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory(module, contextProvider);
  }

  public static DevicePolicyManager provideDevicePolicyManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePolicyManager(context));
  }
}
