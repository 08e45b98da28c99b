package com.garbeno.wrapup.di;

import retrofit2.Retrofit;

import com.garbeno.wrapup.data.network.api.DispositionsGroupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get call resolves icon and asks the module for a new DispositionsGroupApi; nothing is
 * cached here.
 */
public final class NetworkModule_ProvidesDispositionsGroupApiFactory implements Factory<DispositionsGroupApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> icon;

  public NetworkModule_ProvidesDispositionsGroupApiFactory(NetworkModule module,
      Provider<Retrofit> icon) {
    this.module = module;
    this.icon = icon;
  }

  @Override
  public DispositionsGroupApi get() {
    return createInstance(module, icon.get());
  }

  public static NetworkModule_ProvidesDispositionsGroupApiFactory create(NetworkModule module,
      Provider<Retrofit> icon) {
    return new NetworkModule_ProvidesDispositionsGroupApiFactory(module, icon);
  }

  public static DispositionsGroupApi createInstance(NetworkModule module, Retrofit icon) {
    // The module's result passes through Preconditions.e rather than being returned directly.
    return Preconditions.checkNotNullFromProvides(module.provideDispositionsGroupApi(icon));
  }
}
