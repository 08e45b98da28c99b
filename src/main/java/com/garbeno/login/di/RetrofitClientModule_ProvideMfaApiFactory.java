package com.garbeno.login.di;

import network.Icon2;

import com.garbeno.login.data.remote.MfaApi;

import inject.Button2;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds MfaApi from the Icon2 client. Each get() resolves the client and calls the module again.
 */
public final class RetrofitClientModule_ProvideMfaApiFactory implements Button2<MfaApi> {
  private final RetrofitClientModule module;

  private final Provider<Icon2> clientProvider;

  public RetrofitClientModule_ProvideMfaApiFactory(RetrofitClientModule module,
      Provider<Icon2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MfaApi get() {
    return provideMfaApi(module, clientProvider.get());
  }

  /**
   * The call on instance reaches RetrofitClientModule's provideMfaApi, not this static method of
   * the same name.
   */
  public static MfaApi provideMfaApi(RetrofitClientModule instance, Icon2 client) {
    return Preconditions.checkNotNullFromProvides(instance.provideMfaApi(client));
  }
}
