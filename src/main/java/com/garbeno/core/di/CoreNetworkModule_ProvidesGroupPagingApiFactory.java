/*
 * Turns the shared Retrofit into the GroupPagingApi service for Dagger. get() pulls the Retrofit
 * from its provider and passes it, with the module, to the static provideGroupPagingApi. That
 * method calls the module and rejects a null result.
 */
package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.GroupPagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies GroupPagingApi by having CoreNetworkModule build it from the Retrofit. The module is
 * called again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesGroupPagingApiFactory implements Factory<GroupPagingApi> {
  private final CoreNetworkModule module;

  /**
   * Held as a Provider, so building the factory creates no Retrofit; one is first requested inside
   * get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesGroupPagingApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupPagingApi get() {
    return provideGroupPagingApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesGroupPagingApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesGroupPagingApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException when the module returns null, so a
   * caller always gets a non-null GroupPagingApi or an exception.
   */
  public static GroupPagingApi provideGroupPagingApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGroupPagingApi(retrofit));
  }
}
