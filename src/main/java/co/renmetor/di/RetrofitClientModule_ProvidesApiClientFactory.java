/*
 * Each get() resolves a Retrofit and asks the held RetrofitClientModule for an AiRecapApi. The
 * result is not stored, so repeat calls repeat the module call.
 */
package co.renmetor.di;

import retrofit2.Retrofit;

import com.garbeno.airecap.data.network.api.AiRecapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite the ApiClient name, this supplies AiRecapApi, built by
 * RetrofitClientModule.provideAiRecapApi from the Retrofit.
 */
public final class RetrofitClientModule_ProvidesApiClientFactory implements Factory<AiRecapApi> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiRecapApi get() {
    // The static method called is provideAiRecapApi, which matches the module method's name rather
    // than this factory's class name.
    return provideAiRecapApi(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesApiClientFactory create(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesApiClientFactory(module, retrofitProvider);
  }

  public static AiRecapApi provideAiRecapApi(RetrofitClientModule instance, Retrofit retrofit) {
    // A null AiRecapApi throws NullPointerException here, through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAiRecapApi(retrofit));
  }
}
