/*
 * Turns the shared Retrofit into the ContactApi service for Dagger. get() pulls the Retrofit from
 * its provider and passes it, with the module, to the static provideContactApi. That method calls
 * the module and rejects a null result.
 */
package com.garbeno.core.di;

import retrofit2.Retrofit;

import com.garbeno.core.data.network.api.ContactApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ContactApi by having CoreNetworkModule build it from the Retrofit. The module is
 * called again on every get(), and nothing is cached here.
 */
public final class CoreNetworkModule_ProvidesContactApiFactory implements Factory<ContactApi> {
  private final CoreNetworkModule module;

  /**
   * Held as a Provider, so building the factory creates no Retrofit; one is first requested inside
   * get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvidesContactApiFactory(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    return provideContactApi(module, retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvidesContactApiFactory create(CoreNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvidesContactApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
   * callers never receive a null ContactApi.
   */
  public static ContactApi provideContactApi(CoreNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideContactApi(retrofit));
  }
}
