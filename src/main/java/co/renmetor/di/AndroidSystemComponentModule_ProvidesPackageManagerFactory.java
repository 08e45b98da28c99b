/*
 * Dagger factory for the PackageManager that AndroidSystemComponentModule.providePackageManager
 * returns for a Context. The module and the Context provider are fixed at construction, and get
 * combines them on each call. The module's result goes through checkNotNullFromProvides, so a null
 * PackageManager surfaces as a NullPointerException at injection time.
 */
package co.renmetor.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesPackageManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesPackageManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesPackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
