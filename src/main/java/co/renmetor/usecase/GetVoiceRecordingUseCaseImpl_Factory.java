package co.renmetor.usecase;

import co.renmetor.network.client.CallApiClient;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() call yields a distinct GetVoiceRecordingUseCaseImpl, since nothing is cached here.
 */
public final class GetVoiceRecordingUseCaseImpl_Factory implements e_2<GetVoiceRecordingUseCaseImpl> {
  private final i_2<CallApiClient> callApiClient;

  private final i_2<AppLog> appLog;

  public GetVoiceRecordingUseCaseImpl_Factory(i_2<CallApiClient> callApiClient,
      i_2<AppLog> appLog) {
    this.callApiClient = callApiClient;
    this.appLog = appLog;
  }

  @Override
  public GetVoiceRecordingUseCaseImpl get() {
    return newInstance(callApiClient.get(), appLog.get());
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static GetVoiceRecordingUseCaseImpl_Factory create(i_2<CallApiClient> callApiClient,
      i_2<AppLog> appLog) {
    return new GetVoiceRecordingUseCaseImpl_Factory(callApiClient, appLog);
  }

  public static GetVoiceRecordingUseCaseImpl newInstance(CallApiClient callApiClient,
      AppLog appLog) {
    return new GetVoiceRecordingUseCaseImpl(callApiClient, appLog);
  }
}
