/*
 * Builds GetVoiceRecordingUseCaseImpl from a CallApiClient and an AppLog, each drawn from its
 * Provider when get runs. newInstance takes the two objects directly for callers that already hold
 * them.
 */
package co.renmetor.usecase;

import co.renmetor.network.client.CallApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVoiceRecordingUseCaseImpl_Factory implements Factory<GetVoiceRecordingUseCaseImpl> {
  private final Provider<CallApiClient> callApiClient;

  private final Provider<AppLog> appLog;

  /**
   * Stores the Providers without calling or null-checking them, so a null one fails only when
   * get() is first called.
   */
  public GetVoiceRecordingUseCaseImpl_Factory(Provider<CallApiClient> callApiClient,
      Provider<AppLog> appLog) {
    this.callApiClient = callApiClient;
    this.appLog = appLog;
  }

  @Override
  public GetVoiceRecordingUseCaseImpl get() {
    return newInstance(callApiClient.get(), appLog.get());
  }

  public static GetVoiceRecordingUseCaseImpl_Factory create(Provider<CallApiClient> callApiClient,
      Provider<AppLog> appLog) {
    return new GetVoiceRecordingUseCaseImpl_Factory(callApiClient, appLog);
  }

  public static GetVoiceRecordingUseCaseImpl newInstance(CallApiClient callApiClient,
      AppLog appLog) {
    return new GetVoiceRecordingUseCaseImpl(callApiClient, appLog);
  }
}
