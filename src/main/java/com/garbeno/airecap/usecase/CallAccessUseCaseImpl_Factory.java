/*
 * Builds CallAccessUseCaseImpl objects from an AiRecapApi and an AppLog. create() wraps the two
 * providers in a factory. Each get() asks both providers for a value and hands them to
 * newInstance(), which calls the constructor. The factory keeps no instance of its own, so every
 * get() yields a new use case.
 */
package com.garbeno.airecap.usecase;

import com.garbeno.airecap.data.network.api.AiRecapApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallAccessUseCaseImpl_Factory implements Factory<CallAccessUseCaseImpl> {
  private final Provider<AiRecapApi> apiProvider;

  private final Provider<AppLog> appLogProvider;

  public CallAccessUseCaseImpl_Factory(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider) {
    this.apiProvider = apiProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public CallAccessUseCaseImpl get() {
    // Providers are read in constructor order, api first and then appLog; swapping the arguments
    // would not compile because the types differ.
    return newInstance(apiProvider.get(), appLogProvider.get());
  }

  public static CallAccessUseCaseImpl_Factory create(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider) {
    return new CallAccessUseCaseImpl_Factory(apiProvider, appLogProvider);
  }

  public static CallAccessUseCaseImpl newInstance(AiRecapApi api, AppLog appLog) {
    return new CallAccessUseCaseImpl(api, appLog);
  }
}
