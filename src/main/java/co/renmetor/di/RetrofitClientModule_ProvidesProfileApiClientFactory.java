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

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesProfileApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiClient get() {
    return proxyProvidesProfileApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesProfileApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesProfileApiClientFactory(module, retrofitProvider);
  }

  /**
   * Static so the client can be built from an existing dependency without creating a factory.
   */
  public static ProfileApiClient proxyProvidesProfileApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.profileApi(retrofit));
  }
}
