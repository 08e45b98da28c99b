package com.garbeno.login.di;

import network.Icon2;

import com.garbeno.login.data.remote.AuthApi;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds AuthApi from the Icon2 client through the module. No instance is kept, so each get() asks
 * the module again.
 */
public final class RetrofitClientModule_ProvideAuthApiFactory implements Button2<AuthApi> {
  private final RetrofitClientModule module;

  private final Provider<Icon2> clientProvider;

  public RetrofitClientModule_ProvideAuthApiFactory(RetrofitClientModule module,
      Provider<Icon2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, clientProvider.get());
  }

  public static RetrofitClientModule_ProvideAuthApiFactory create(RetrofitClientModule module,
      Provider<Icon2> clientProvider) {
    return new RetrofitClientModule_ProvideAuthApiFactory(module, clientProvider);
  }

  /**
   * This static shares its name with the module's method; the call on instance reaches
   * RetrofitClientModule, not this method.
   */
  public static AuthApi provideAuthApi(RetrofitClientModule instance, Icon2 client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(client));
  }
}
