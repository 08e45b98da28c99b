/*
 * Each get() asks retrofitProvider for a Retrofit afresh. Whether one Retrofit is reused across
 * calls therefore depends on how that provider is bound, not on this factory.
 */
package co.renmetor.di;

import retrofit2.Retrofit;

import com.garbeno.ably.data.network.api.AblyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Turns the Retrofit from retrofitProvider into AblyAuthApi through the held RetrofitClientModule
 * object.
 */
public final class RetrofitClientModule_ProvidesAblyAuthApiFactory implements Factory<AblyAuthApi> {
  /**
   * Comes from the caller of create or the constructor. Unlike the INSTANCE-based factories, this
   * one calls an instance method on a held object.
   */
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_ProvidesAblyAuthApiFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AblyAuthApi get() {
    return provideAblyAuthApi(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_ProvidesAblyAuthApiFactory create(RetrofitClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_ProvidesAblyAuthApiFactory(module, retrofitProvider);
  }

  public static AblyAuthApi provideAblyAuthApi(RetrofitClientModule instance, Retrofit retrofit) {
    // A null AblyAuthApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAblyAuthApi(retrofit));
  }
}
