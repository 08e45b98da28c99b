package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.ProfileApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ProfileApiClient from RetrofitClientModule.profileApi. No client is stored here, so
 * each get() re-reads the dependency provider and calls the module again.
 */
public final class RetrofitClientModule_ProvidesProfileApiClientFactory implements Factory<ProfileApiClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> dependencyProvider;

  public RetrofitClientModule_ProvidesProfileApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProfileApiClient get() {
    return proxyProvidesProfileApiClient(module, dependencyProvider.get());
  }

  public static RetrofitClientModule_ProvidesProfileApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> dependencyProvider) {
    return new RetrofitClientModule_ProvidesProfileApiClientFactory(module, dependencyProvider);
  }

  /**
   * Static so the client can be built from an existing dependency without creating a factory.
   */
  public static ProfileApiClient proxyProvidesProfileApiClient(RetrofitClientModule instance,
      Retrofit dependency) {
    return Preconditions.checkNotNullFromProvides(instance.profileApi(dependency));
  }
}
