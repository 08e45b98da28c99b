/*
 * Builds the Retrofit by delegating to the module's provideJsonRetrofit with an OkHttpClient and a
 * kotlinx Json. get() resolves the client provider first, then the Json provider, and passes both,
 * with the module, to the static helper. If the client provider throws, the Json provider is never
 * asked.
 */
package com.garbeno.core.di;

import retrofit2.Retrofit;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies an Retrofit built from an OkHttpClient and a kotlinx Json instance. The Api factories
 * in this package all take an Retrofit as their only dependency.
 */
public final class CoreNetworkModule_ProvidesKotlinSerializationRetrofitFactory implements Factory<Retrofit> {
  private final CoreNetworkModule module;

  /**
   * Held as a Provider, so no OkHttpClient is requested until get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved after the OkHttpClient on each get(); this factory only hands it to the module and
   * never inspects it.
   */
  private final Provider<Json> jsonProvider;

  public CoreNetworkModule_ProvidesKotlinSerializationRetrofitFactory(CoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideKotlinSerializationRetrofit(module, okHttpClientProvider.get(), jsonProvider.get());
  }

  public static CoreNetworkModule_ProvidesKotlinSerializationRetrofitFactory create(
      CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    return new CoreNetworkModule_ProvidesKotlinSerializationRetrofitFactory(module, okHttpClientProvider, jsonProvider);
  }

  /**
   * Calls the module's provideJsonRetrofit, whose name differs from this helper's.
   * Preconditions.checkNotNull turns a null return into a NullPointerException, so the Api
   * factories always receive a non-null Retrofit.
   */
  public static Retrofit provideKotlinSerializationRetrofit(CoreNetworkModule instance,
      OkHttpClient okHttpClient, Json json) {
    return Preconditions.checkNotNull(instance.provideJsonRetrofit(okHttpClient, json));
  }
}
