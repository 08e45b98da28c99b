package com.garbeno.core.di;

import http.ApiClient;

import com.garbeno.core.data.network.api.ChannelAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ChannelAuthApi by having CoreNetworkModule build it from the ApiClient. The module is
 * called again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesChannelAuthApiFactory implements Factory<ChannelAuthApi> {
  private final CoreNetworkModule module;

  private final Provider<ApiClient> retrofitProvider;

  public CoreNetworkModule_ProvidesChannelAuthApiFactory(CoreNetworkModule module,
      Provider<ApiClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelAuthApi get() {
    return provideChannelAuthApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesChannelAuthApiFactory create(CoreNetworkModule module,
      Provider<ApiClient> retrofitProvider) {
    return new CoreNetworkModule_ProvidesChannelAuthApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory instance. The module's result passes through checkNotNull
   * before it is returned.
   */
  public static ChannelAuthApi provideChannelAuthApi(CoreNetworkModule instance, ApiClient retrofit) {
    return Preconditions.checkNotNull(instance.provideChannelAuthApi(retrofit));
  }
}
