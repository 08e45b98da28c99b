/*
 * Turns the shared Retrofit into the FeedItemApi service for Dagger. get() pulls the Retrofit from
 * its provider and passes it, with the module, to the static provideFeedItemApi. That method calls
 * the module and rejects a null result.
 */
package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.FeedItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies FeedItemApi by having CoreNetworkModule build it from the Retrofit. The module is
 * called again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesFeedItemApiFactory implements Factory<FeedItemApi> {
  private final CoreNetworkModule module;

  /**
   * Held as a Provider, so building the factory creates no Retrofit; one is first requested inside
   * get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesFeedItemApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedItemApi get() {
    return provideFeedItemApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesFeedItemApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesFeedItemApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
   * callers never receive a null FeedItemApi.
   */
  public static FeedItemApi provideFeedItemApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFeedItemApi(retrofit));
  }
}
