/*
 * Builds SetFeedbackUseCaseImpl objects from an AiRecapApi and an AppLog. create() wraps the two
 * providers. Each get() reads both providers and passes the results to newInstance(), which calls
 * the constructor directly. Nothing is cached, so each get() returns a new use case instance.
 */
package com.garbeno.airecap.usecase;

import com.garbeno.airecap.data.network.api.AiRecapApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetFeedbackUseCaseImpl_Factory implements Factory<SetFeedbackUseCaseImpl> {
  private final Provider<AiRecapApi> apiProvider;

  private final Provider<AppLog> appLogProvider;

  public SetFeedbackUseCaseImpl_Factory(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider) {
    this.apiProvider = apiProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public SetFeedbackUseCaseImpl get() {
    // The api provider is read before the appLog provider, matching the constructor's parameter
    // order.
    return newInstance(apiProvider.get(), appLogProvider.get());
  }

  public static SetFeedbackUseCaseImpl_Factory create(Provider<AiRecapApi> apiProvider,
      Provider<AppLog> appLogProvider) {
    return new SetFeedbackUseCaseImpl_Factory(apiProvider, appLogProvider);
  }

  public static SetFeedbackUseCaseImpl newInstance(AiRecapApi api, AppLog appLog) {
    return new SetFeedbackUseCaseImpl(api, appLog);
  }
}
