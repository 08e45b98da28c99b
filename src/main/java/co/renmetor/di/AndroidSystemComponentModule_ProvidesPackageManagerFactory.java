package co.renmetor.di;

import android.content.Context;
import android.content.pm.PackageManager;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The PackageManager comes from the module for the Context resolved on each get(), and nothing is
 * reused between calls.
 */
public final class AndroidSystemComponentModule_ProvidesPackageManagerFactory implements e_2<PackageManager> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesPackageManagerFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesPackageManagerFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesPackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AndroidSystemComponentModule instance,
      Context context) {
    return h_2.e(instance.providePackageManager(context));
  }
}
