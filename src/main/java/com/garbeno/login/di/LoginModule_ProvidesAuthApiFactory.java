/*
 * Supplies AuthApi for injection by passing the Retrofit instance obtained from retrofitProvider
 * to LoginModule.providesAuthApi.
 */
package com.garbeno.login.di;

import com.garbeno.login.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvidesAuthApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Retrofit is fetched on every get, so the module method runs again on each call unless a
    // caller caches the result.
    return providesAuthApi(module, retrofitProvider.get());
  }

  public static LoginModule_ProvidesAuthApiFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvidesAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi providesAuthApi(LoginModule instance, Retrofit retrofit) {
    // If the module method returns null, this line throws a NullPointerException here instead of
    // letting the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthApi(retrofit));
  }
}
