package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.uclogin.network.UcLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the UcLoginApi from RetrofitClientModule.ucLoginApi. Unlike the other clients, this
 * type comes from the uclogin package. Each get() repeats the provider lookup and the module call.
 */
public final class RetrofitClientModule_ProvidesUcLoginApiClientFactory implements Factory<UcLoginApi> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesUcLoginApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UcLoginApi get() {
    return proxyProvidesUcLoginApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesUcLoginApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesUcLoginApiClientFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller build the client from a dependency it already holds.
   */
  public static UcLoginApi proxyProvidesUcLoginApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.ucLoginApi(retrofit));
  }
}
