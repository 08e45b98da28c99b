package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.GroupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies GroupApi by having CoreNetworkModule build it from the Retrofit. The module is called
 * again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesGroupApiFactory implements Factory<GroupApi> {
  private final CoreNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesGroupApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApi get() {
    return provideGroupApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesGroupApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesGroupApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory instance. The module's result passes through checkNotNull
   * before it is returned.
   */
  public static GroupApi provideGroupApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGroupApi(retrofit));
  }
}
