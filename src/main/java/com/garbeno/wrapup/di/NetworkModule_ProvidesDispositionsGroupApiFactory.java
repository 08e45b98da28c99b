package com.garbeno.wrapup.di;

import retrofit2.Retrofit;

import com.garbeno.wrapup.data.network.api.DispositionsGroupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get call resolves the Retrofit provider and asks the module for a new DispositionsGroupApi; nothing is
 * cached here.
 */
public final class NetworkModule_ProvidesDispositionsGroupApiFactory implements Factory<DispositionsGroupApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesDispositionsGroupApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispositionsGroupApi get() {
    return createInstance(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesDispositionsGroupApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesDispositionsGroupApiFactory(module, retrofitProvider);
  }

  public static DispositionsGroupApi createInstance(NetworkModule module, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides rather than being returned directly.
    return Preconditions.checkNotNullFromProvides(module.provideDispositionsGroupApi(retrofit));
  }
}
