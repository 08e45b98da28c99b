package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.BulkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies BulkApi by having CoreNetworkModule build it from the Retrofit. The module is called
 * again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesBulkApiFactory implements Factory<BulkApi> {
  private final CoreNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesBulkApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BulkApi get() {
    return provideBulkApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesBulkApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesBulkApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory instance. The module's result passes through checkNotNull
   * before it is returned.
   */
  public static BulkApi provideBulkApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBulkApi(retrofit));
  }
}
