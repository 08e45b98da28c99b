package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.HelpdeskApiClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the HelpdeskApiClient built by RetrofitClientModule.helpdeskApi. The factory holds no
 * client itself, so every get() fetches the dependency again and calls the module again.
 */
public final class RetrofitClientModule_ProvidesHelpdeskApiClientFactory implements e_2<HelpdeskApiClient> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesHelpdeskApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HelpdeskApiClient get() {
    return proxyProvidesHelpdeskApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesHelpdeskApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesHelpdeskApiClientFactory(module, dependencyProvider);
  }

  /**
   * Static so a caller that already has the module and dependency can build the client without a
   * factory.
   */
  public static HelpdeskApiClient proxyProvidesHelpdeskApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.helpdeskApi(dependency));
  }
}
