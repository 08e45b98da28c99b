package com.garbeno.widget.di;

import retrofit2.Retrofit;

import com.garbeno.widget.network.WidgetApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creation is delegated to RetrofitClientModule.createWidgetApiClient. The module is held
 * directly, and only the Retrofit source is read later.
 */
public final class RetrofitClientModule_ProvidesWidgetApiClientFactory implements Factory<WidgetApiClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofit;

  public RetrofitClientModule_ProvidesWidgetApiClientFactory(RetrofitClientModule module,
      Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static RetrofitClientModule_ProvidesWidgetApiClientFactory create(
      RetrofitClientModule module, Provider<Retrofit> retrofit) {
    return new RetrofitClientModule_ProvidesWidgetApiClientFactory(module, retrofit);
  }

  public static WidgetApiClient newInstance(RetrofitClientModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createWidgetApiClient(retrofit));
  }

  @Override
  public WidgetApiClient get() {
    // Each call reads the Retrofit source again and asks the module again.
    return newInstance(module, retrofit.get());
  }
}
