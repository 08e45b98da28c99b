package co.renmetor.di;

import retrofit2.Retrofit;

import co.renmetor.network.client.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the LoginApi built by RetrofitClientModule.loginApi. Nothing is kept between calls:
 * each get() pulls the dependency and asks the module again.
 */
public final class RetrofitClientModule_ProvidesLoginApiClientFactory implements Factory<LoginApi> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesLoginApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return proxyProvidesLoginApiClient(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesLoginApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesLoginApiClientFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the dependency is already in hand.
   */
  public static LoginApi proxyProvidesLoginApiClient(RetrofitClientModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.loginApi(retrofit));
  }
}
