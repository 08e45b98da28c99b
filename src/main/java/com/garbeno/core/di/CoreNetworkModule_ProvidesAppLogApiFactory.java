package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.AppLogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AppLogApi by asking CoreNetworkModule to build it from the Retrofit. The module is
 * called again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesAppLogApiFactory implements Factory<AppLogApi> {
  private final CoreNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesAppLogApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLogApi get() {
    return provideAppLogApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesAppLogApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesAppLogApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory instance. The module's result passes through checkNotNull
   * before it is returned.
   */
  public static AppLogApi provideAppLogApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAppLogApi(retrofit));
  }
}
