package co.renmetor.usecase;

import co.renmetor.network.client.CallApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds GetCallUseCaseImpl from a CallApiClient and a logger, resolved fresh on each get().
 */
public final class GetCallUseCaseImpl_Factory implements e_2<GetCallUseCaseImpl> {
  private final i_2<CallApiClient> callApiClientProvider;

  private final i_2<AppLog> appLogProvider;

  public GetCallUseCaseImpl_Factory(i_2<CallApiClient> callApiClientProvider,
      i_2<AppLog> appLogProvider) {
    this.callApiClientProvider = callApiClientProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public GetCallUseCaseImpl get() {
    return newInstance(callApiClientProvider.get(), appLogProvider.get());
  }

  public static GetCallUseCaseImpl_Factory create(i_2<CallApiClient> callApiClientProvider,
      i_2<AppLog> appLogProvider) {
    return new GetCallUseCaseImpl_Factory(callApiClientProvider, appLogProvider);
  }

  /**
   * Direct construction when both values are already available.
   */
  public static GetCallUseCaseImpl newInstance(CallApiClient callApiClient, AppLog appLog) {
    return new GetCallUseCaseImpl(callApiClient, appLog);
  }
}
