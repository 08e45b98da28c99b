/*
 * Builds SetAudioRecordingUseCaseImpl objects from a logger, the active-call repository and a call
 * API. create keeps the three providers. Every get() reads each once and passes the results via
 * newInstance to the constructor, so each call returns a new instance.
 */
package co.renmetor.calling.domain.usecase.callactions;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAudioRecordingUseCaseImpl_Factory implements Factory<SetAudioRecordingUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CallApi> callApiProvider;

  public SetAudioRecordingUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<CallApi> callApiProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.callApiProvider = callApiProvider;
  }

  @Override
  public SetAudioRecordingUseCaseImpl get() {
    // Left-to-right lookups; a throwing provider prevents construction.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), callApiProvider.get());
  }

  public static SetAudioRecordingUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CallApi> callApiProvider) {
    return new SetAudioRecordingUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, callApiProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static SetAudioRecordingUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallApi callApi) {
    return new SetAudioRecordingUseCaseImpl(appLog, activeCallRepository, callApi);
  }
}
