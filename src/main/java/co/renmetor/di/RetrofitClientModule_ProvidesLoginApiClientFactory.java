package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.LoginApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the LoginApi built by RetrofitClientModule.loginApi. Nothing is kept between calls:
 * each get() pulls the dependency and asks the module again.
 */
public final class RetrofitClientModule_ProvidesLoginApiClientFactory implements e_2<LoginApi> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesLoginApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LoginApi get() {
    return proxyProvidesLoginApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesLoginApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesLoginApiClientFactory(module, dependencyProvider);
  }

  /**
   * Usable without a factory instance when the dependency is already in hand.
   */
  public static LoginApi proxyProvidesLoginApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.loginApi(dependency));
  }
}
