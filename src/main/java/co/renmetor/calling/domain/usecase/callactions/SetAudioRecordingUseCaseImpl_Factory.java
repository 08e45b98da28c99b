package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Takes the same three dependencies as SetDialpadAiUseCaseImpl_Factory, in the same order.
 */
public final class SetAudioRecordingUseCaseImpl_Factory implements e_2<SetAudioRecordingUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<CallApi> callApiProvider;

  public SetAudioRecordingUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<CallApi> callApiProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
  }

  @Override
  public SetAudioRecordingUseCaseImpl get() {
    // Returns one fresh SetAudioRecordingUseCaseImpl per call; the factory itself caches nothing.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get());
  }

  public static SetAudioRecordingUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<CallApi> callApiProvider) {
    return new SetAudioRecordingUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider);
  }

  /**
   * Builds directly from resolved objects, skipping the providers.
   */
  public static SetAudioRecordingUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new SetAudioRecordingUseCaseImpl(appLog, activeCallRepository, callApi);
  }
}
