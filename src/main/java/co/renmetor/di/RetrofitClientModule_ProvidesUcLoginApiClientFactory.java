package co.renmetor.di;

import Ij.x_2;

import co.renmetor.uclogin.network.UcLoginApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the UcLoginApi from RetrofitClientModule.ucLoginApi. Unlike the other clients, this
 * type comes from the uclogin package. Each get() repeats the provider lookup and the module call.
 */
public final class RetrofitClientModule_ProvidesUcLoginApiClientFactory implements e_2<UcLoginApi> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesUcLoginApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UcLoginApi get() {
    return proxyProvidesUcLoginApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesUcLoginApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesUcLoginApiClientFactory(module, dependencyProvider);
  }

  /**
   * Lets a caller build the client from a dependency it already holds.
   */
  public static UcLoginApi proxyProvidesUcLoginApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.ucLoginApi(dependency));
  }
}
