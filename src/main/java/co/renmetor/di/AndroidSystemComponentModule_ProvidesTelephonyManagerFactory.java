/*
 * Dagger factory that supplies the TelephonyManager that
 * AndroidSystemComponentModule.provideTelephonyManager returns for a Context. Each get resolves a
 * Context from the provider before calling the module. provideTelephonyManager turns a null module
 * result into a NullPointerException, so injected classes can rely on receiving a non-null
 * TelephonyManager.
 */
package co.renmetor.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesTelephonyManagerFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesTelephonyManagerFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(AndroidSystemComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
