package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.GroupApiClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Same shape as the other RetrofitClientModule factories, yielding GroupApiClient from the x_2
 * that retrofitProvider gives.
 */
public final class RetrofitClientModule_ProvidesGroupApiClientFactory implements e_2<GroupApiClient> {
  private final RetrofitClientModule module;

  private final i_2<x_2> retrofitProvider;

  public RetrofitClientModule_ProvidesGroupApiClientFactory(RetrofitClientModule module,
      i_2<x_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApiClient get() {
    // The module is called on every get(). No GroupApiClient is stored in this class.
    return provideGroupApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesGroupApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> retrofitProvider) {
    return new RetrofitClientModule_ProvidesGroupApiClientFactory(module, retrofitProvider);
  }

  public static GroupApiClient provideGroupApiClient(RetrofitClientModule instance, x_2 retrofit) {
    return h_2.e(instance.provideGroupApiClient(retrofit));
  }
}
