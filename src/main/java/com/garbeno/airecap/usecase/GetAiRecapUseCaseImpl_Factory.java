/*
 * Builds GetAiRecapUseCaseImpl objects from an AiRecapApi, an AppLog and Android Resources.
 * create() stores the three providers. Each get() pulls a value from every provider and passes
 * them to newInstance() in the order api, appLog, resources, matching the constructor. No result
 * is cached here, so each get() constructs a new use case from whatever the providers return at
 * that moment.
 */
package com.garbeno.airecap.usecase;

import android.content.res.Resources;

import com.garbeno.airecap.data.network.api.AiRecapApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAiRecapUseCaseImpl_Factory implements Factory<GetAiRecapUseCaseImpl> {
  private final Provider<AiRecapApi> apiProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Android Resources supplied to the use case, the one input here that comes from the platform
   * rather than from app code.
   */
  private final Provider<Resources> resourcesProvider;

  public GetAiRecapUseCaseImpl_Factory(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider, Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.appLogProvider = appLogProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetAiRecapUseCaseImpl get() {
    // Every provider is queried on each call, so a provider that builds new objects yields new
    // inputs as well.
    return newInstance(apiProvider.get(), appLogProvider.get(), resourcesProvider.get());
  }

  public static GetAiRecapUseCaseImpl_Factory create(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider, Provider<Resources> resourcesProvider) {
    return new GetAiRecapUseCaseImpl_Factory(apiProvider, appLogProvider, resourcesProvider);
  }

  public static GetAiRecapUseCaseImpl newInstance(AiRecapApi api, AppLog appLog,
      Resources resources) {
    return new GetAiRecapUseCaseImpl(api, appLog, resources);
  }
}
