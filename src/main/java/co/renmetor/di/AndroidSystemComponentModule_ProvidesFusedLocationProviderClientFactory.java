package co.renmetor.di;

import Lb.c_2;

import android.content.Context;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The produced type is whatever the module's provideFusedLocationClient returns for the Context. A
 * new Context is resolved on each get().
 */
public final class AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory implements e_2<c_2> {
  private final AndroidSystemComponentModule module;

  private final i_2<Context> contextProvider;

  public AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public c_2 get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory create(
      AndroidSystemComponentModule module, i_2<Context> contextProvider) {
    return new AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static c_2 provideFusedLocationProviderClient(
      AndroidSystemComponentModule instance, Context context) {
    return h_2.e(instance.provideFusedLocationClient(context));
  }
}
