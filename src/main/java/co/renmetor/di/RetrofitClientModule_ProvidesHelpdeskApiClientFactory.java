package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.HelpdeskApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the HelpdeskApiClient built by RetrofitClientModule.helpdeskApi. The factory holds no
 * client itself, so every get() fetches the dependency again and calls the module again.
 */
public final class RetrofitClientModule_ProvidesHelpdeskApiClientFactory implements Factory<HelpdeskApiClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesHelpdeskApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpdeskApiClient get() {
    return proxyProvidesHelpdeskApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesHelpdeskApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesHelpdeskApiClientFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller that already has the module and dependency can build the client without a
   * factory.
   */
  public static HelpdeskApiClient proxyProvidesHelpdeskApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.helpdeskApi(retrofit));
  }
}
