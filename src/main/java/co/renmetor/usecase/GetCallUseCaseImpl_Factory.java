/*
 * Builds GetCallUseCaseImpl from a CallApiClient provider and an AppLog provider. get resolves
 * them in that order and newInstance calls the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.network.client.CallApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCallUseCaseImpl_Factory implements Factory<GetCallUseCaseImpl> {
  private final Provider<CallApiClient> callApiClientProvider;

  private final Provider<AppLog> appLogProvider;

  public GetCallUseCaseImpl_Factory(Provider<CallApiClient> callApiClientProvider,
      Provider<AppLog> appLogProvider) {
    this.callApiClientProvider = callApiClientProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public GetCallUseCaseImpl get() {
    // A new GetCallUseCaseImpl is created on each call, even when both providers return shared
    // instances.
    return newInstance(callApiClientProvider.get(), appLogProvider.get());
  }

  public static GetCallUseCaseImpl_Factory create(Provider<CallApiClient> callApiClientProvider,
      Provider<AppLog> appLogProvider) {
    return new GetCallUseCaseImpl_Factory(callApiClientProvider, appLogProvider);
  }

  public static GetCallUseCaseImpl newInstance(CallApiClient callApiClient, AppLog appLog) {
    return new GetCallUseCaseImpl(callApiClient, appLog);
  }
}
