package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.SalesforceApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the SalesforceApiClient from RetrofitClientModule.salesforceApi. The factory keeps only
 * the module and the provider, so every get() fetches the dependency and invokes the module once
 * more.
 */
public final class RetrofitClientModule_ProvidesSalesforceApiClientFactory implements Factory<SalesforceApiClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesSalesforceApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesforceApiClient get() {
    return proxyProvidesSalesforceApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesSalesforceApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesSalesforceApiClientFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold the module and its dependency.
   */
  public static SalesforceApiClient proxyProvidesSalesforceApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.salesforceApi(retrofit));
  }
}
