package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.MediaApiClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the MediaApiClient from RetrofitClientModule.mediaApi. The factory stores only the
 * module and provider, so each get() repeats the provider lookup and module call.
 */
public final class RetrofitClientModule_ProvidesMediaApiClientFactory implements e_2<MediaApiClient> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesMediaApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MediaApiClient get() {
    return proxyProvidesMediaApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesMediaApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesMediaApiClientFactory(module, dependencyProvider);
  }

  /**
   * Static entry point for callers that hold the dependency directly.
   */
  public static MediaApiClient proxyProvidesMediaApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.mediaApi(dependency));
  }
}
