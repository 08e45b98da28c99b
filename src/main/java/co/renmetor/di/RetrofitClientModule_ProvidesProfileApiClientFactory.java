package co.renmetor.di;

import Ij.x_2;

import co.renmetor.network.client.ProfileApiClient;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies the ProfileApiClient from RetrofitClientModule.profileApi. No client is stored here, so
 * each get() re-reads the dependency provider and calls the module again.
 */
public final class RetrofitClientModule_ProvidesProfileApiClientFactory implements e_2<ProfileApiClient> {
  private final RetrofitClientModule module;

  private final i_2<x_2> dependencyProvider;

  public RetrofitClientModule_ProvidesProfileApiClientFactory(RetrofitClientModule module,
      i_2<x_2> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProfileApiClient get() {
    return proxyProvidesProfileApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesProfileApiClientFactory create(
      RetrofitClientModule module, i_2<x_2> dependencyProvider) {
    return new RetrofitClientModule_ProvidesProfileApiClientFactory(module, dependencyProvider);
  }

  /**
   * Static so the client can be built from an existing dependency without creating a factory.
   */
  public static ProfileApiClient proxyProvidesProfileApiClient(RetrofitClientModule instance,
      x_2 dependency) {
    return h_2.e(instance.profileApi(dependency));
  }
}
