/*
 * Sits between the Retrofit binding and the consumers of AuthApi: get() resolves the client, and
 * the static provideAuthApi calls the module method of the same name and checks its result.
 */
package com.garbeno.login.di;

import retrofit2.Retrofit;

import com.garbeno.login.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds AuthApi from the Retrofit client through the module. No instance is kept, so each get() asks
 * the module again.
 */
public final class RetrofitClientModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> clientProvider;

  public RetrofitClientModule_ProvideAuthApiFactory(RetrofitClientModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthApi get() {
    // The client is fetched before the module runs, so a failure in building Retrofit surfaces
    // here.
    return provideAuthApi(module, clientProvider.get());
  }

  public static RetrofitClientModule_ProvideAuthApiFactory create(RetrofitClientModule module,
      Provider<Retrofit> clientProvider) {
    return new RetrofitClientModule_ProvideAuthApiFactory(module, clientProvider);
  }

  public static AuthApi provideAuthApi(RetrofitClientModule instance, Retrofit client) {
    // A null from the module's provideAuthApi is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(client));
  }
}
