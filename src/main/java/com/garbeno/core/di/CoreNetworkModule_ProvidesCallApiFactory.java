package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.CallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies CallApi by having CoreNetworkModule build it from the Retrofit. The module is called
 * again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesCallApiFactory implements Factory<CallApi> {
  private final CoreNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesCallApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallApi get() {
    return provideCallApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesCallApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesCallApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory instance. The module's result passes through checkNotNull
   * before it is returned.
   */
  public static CallApi provideCallApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCallApi(retrofit));
  }
}
