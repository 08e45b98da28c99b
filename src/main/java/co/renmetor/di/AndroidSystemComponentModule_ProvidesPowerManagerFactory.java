/*
 * Dagger factory that supplies a PowerManager from
 * AndroidSystemComponentModule.providePowerManager. get reads a Context from contextProvider and
 * calls the static providePowerManager with the stored module. That method throws
 * NullPointerException if the module yields null, and create and the constructor take the same two
 * arguments.
 */
package co.renmetor.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesPowerManagerFactory implements Factory<PowerManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesPowerManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesPowerManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesPowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
