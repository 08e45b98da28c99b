/*
 * Dagger factory for a Google Play services FusedLocationProviderClient created from a Context.
 * get fetches the Context and passes it, with the stored module, to
 * provideFusedLocationProviderClient, which forwards to the module. A null result from the module
 * is rejected with NullPointerException.
 */
package co.renmetor.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AndroidSystemComponentModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory create(
      AndroidSystemComponentModule module, Provider<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      AndroidSystemComponentModule instance, Context context) {
    // The module method called here is provideFusedLocationClient, a different name from this
    // static method's, so look for that name when tracing the client back to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient(context));
  }
}
