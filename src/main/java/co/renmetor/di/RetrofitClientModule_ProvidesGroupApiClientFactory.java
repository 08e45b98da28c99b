/*
 * Resolves a Retrofit on every get() and passes it with the module object to
 * provideGroupApiClient. The factory keeps only those two references and never stores a result.
 */
package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.GroupApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Same shape as the other RetrofitClientModule factories, yielding GroupApiClient from the Retrofit
 * that retrofitProvider gives.
 */
public final class RetrofitClientModule_ProvidesGroupApiClientFactory implements Factory<GroupApiClient> {
  /**
   * This module object is given at construction and reused for each call, so any state it holds
   * carries across all GroupApiClient instances produced here.
   */
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesGroupApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApiClient get() {
    return provideGroupApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesGroupApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesGroupApiClientFactory(module, retrofitProvider);
  }

  public static GroupApiClient provideGroupApiClient(RetrofitClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null client, so injection fails at
    // once.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupApiClient(retrofit));
  }
}
