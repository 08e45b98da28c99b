/*
 * Bridges the Retrofit binding to the consumers of MfaApi through
 * RetrofitClientModule.provideMfaApi, with the static provideMfaApi adding a non-null check.
 */
package com.garbeno.login.di;

import retrofit2.Retrofit;

import com.garbeno.login.data.remote.MfaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds MfaApi from the Retrofit client. Each get() resolves the client and calls the module again.
 */
public final class RetrofitClientModule_ProvideMfaApiFactory implements Factory<MfaApi> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> clientProvider;

  public RetrofitClientModule_ProvideMfaApiFactory(RetrofitClientModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MfaApi get() {
    return provideMfaApi(module, clientProvider.get());
  }

  public static MfaApi provideMfaApi(RetrofitClientModule instance, Retrofit client) {
    // Can be called directly with a client already in hand; a null MfaApi from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMfaApi(client));
  }
}
