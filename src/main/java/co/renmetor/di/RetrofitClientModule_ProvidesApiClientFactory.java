package co.renmetor.di;

import Ij.x_2;

import com.garbeno.airecap.data.network.api.AiRecapApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Despite the ApiClient name, this supplies AiRecapApi, built by
 * RetrofitClientModule.provideAiRecapApi from the x_2.
 */
public final class RetrofitClientModule_ProvidesApiClientFactory implements e_2<AiRecapApi> {
  private final RetrofitClientModule module;

  private final i_2<x_2> retrofitProvider;

  public RetrofitClientModule_ProvidesApiClientFactory(RetrofitClientModule module,
      i_2<x_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiRecapApi get() {
    // Reads retrofitProvider and calls the module again on every get().
    return provideAiRecapApi(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesApiClientFactory create(RetrofitClientModule module,
      i_2<x_2> retrofitProvider) {
    return new RetrofitClientModule_ProvidesApiClientFactory(module, retrofitProvider);
  }

  public static AiRecapApi provideAiRecapApi(RetrofitClientModule instance, x_2 retrofit) {
    return h_2.e(instance.provideAiRecapApi(retrofit));
  }
}
