package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.MediaApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the MediaApiClient from RetrofitClientModule.mediaApi. The factory stores only the
 * module and provider, so each get() repeats the provider lookup and module call.
 */
public final class RetrofitClientModule_ProvidesMediaApiClientFactory implements Factory<MediaApiClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesMediaApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApiClient get() {
    return proxyProvidesMediaApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesMediaApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesMediaApiClientFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that hold the dependency directly.
   */
  public static MediaApiClient proxyProvidesMediaApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.mediaApi(retrofit));
  }
}
