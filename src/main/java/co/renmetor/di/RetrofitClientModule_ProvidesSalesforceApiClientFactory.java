package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.SalesforceApiClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the SalesforceApiClient from RetrofitClientModule.salesforceApi. The factory keeps only
 * the module and the provider, so every get() fetches the dependency and invokes the module once
 * more.
 */
public final class RetrofitClientModule_ProvidesSalesforceApiClientFactory implements e_2<SalesforceApiClient> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesSalesforceApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SalesforceApiClient get() {
    return proxyProvidesSalesforceApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesSalesforceApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesSalesforceApiClientFactory(module, dependencyProvider);
  }

  /**
   * Static form for callers that already hold the module and its dependency.
   */
  public static SalesforceApiClient proxyProvidesSalesforceApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.salesforceApi(dependency));
  }
}
