package co.renmetor.di;

import Ij.x_2;

import com.garbeno.ably.data.network.api.AblyAuthApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Turns the x_2 from retrofitProvider into AblyAuthApi through the held RetrofitClientModule
 * object.
 */
public final class RetrofitClientModule_ProvidesAblyAuthApiFactory implements e_2<AblyAuthApi> {
  private final RetrofitClientModule module;

  private final i_2<x_2> retrofitProvider;

  public RetrofitClientModule_ProvidesAblyAuthApiFactory(RetrofitClientModule module,
      i_2<x_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AblyAuthApi get() {
    // Reads retrofitProvider on each call. The API object is not kept here.
    return provideAblyAuthApi(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesAblyAuthApiFactory create(RetrofitClientModule module,
      i_2<x_2> retrofitProvider) {
    return new RetrofitClientModule_ProvidesAblyAuthApiFactory(module, retrofitProvider);
  }

  public static AblyAuthApi provideAblyAuthApi(RetrofitClientModule instance, x_2 retrofit) {
    return h_2.e(instance.provideAblyAuthApi(retrofit));
  }
}
