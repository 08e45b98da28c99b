/*
 * Builds RecordingPlayer objects for Dagger from seven injected providers. The constructor stores
 * the providers without calling them. Only get() resolves each one, in a fixed order, and hands
 * the values to newInstance, which calls the RecordingPlayer constructor. Each get() call yields a
 * new RecordingPlayer. Whether the dependencies themselves are shared depends on the providers
 * passed in.
 */
package co.renmetor.util;

import concurrency.Dispatcher;

import android.content.Context;

import co.renmetor.usecase.GetVoiceRecordingUseCase;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.UserAgentProvider;
import com.garbeno.recording.DownloadRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordingPlayer_Factory implements Factory<RecordingPlayer> {
  /**
   * Each field is final and set once in the constructor, so the factory's wiring cannot change
   * after creation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<DownloadRecordingUseCase> downloadRecordingUseCaseProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider2;

  private final Provider<UserAgentProvider> userAgentProvider2;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<GetVoiceRecordingUseCase> getVoiceRecordingUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until a RecordingPlayer is
   * requested.
   */
  public RecordingPlayer_Factory(Provider<Context> contextProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<DownloadRecordingUseCase> downloadRecordingUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider2,
      Provider<UserAgentProvider> userAgentProvider2, Provider<Dispatcher> dispatcherProvider,
      Provider<GetVoiceRecordingUseCase> getVoiceRecordingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.credentialManagerProvider = credentialManagerProvider;
    this.downloadRecordingUseCaseProvider = downloadRecordingUseCaseProvider;
    this.deviceIdProvider2 = deviceIdProvider2;
    this.userAgentProvider2 = userAgentProvider2;
    this.dispatcherProvider = dispatcherProvider;
    this.getVoiceRecordingUseCaseProvider = getVoiceRecordingUseCaseProvider;
  }

  @Override
  public RecordingPlayer get() {
    // Calls each provider once per request, evaluated left to right. A provider that throws aborts
    // the call before any RecordingPlayer is built.
    return newInstance(contextProvider.get(), credentialManagerProvider.get(), downloadRecordingUseCaseProvider.get(), deviceIdProvider2.get(), userAgentProvider2.get(), dispatcherProvider.get(), getVoiceRecordingUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static RecordingPlayer_Factory create(Provider<Context> contextProvider,
      Provider<CredentialManager> credentialManagerProvider,
      Provider<DownloadRecordingUseCase> downloadRecordingUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider2,
      Provider<UserAgentProvider> userAgentProvider2, Provider<Dispatcher> dispatcherProvider,
      Provider<GetVoiceRecordingUseCase> getVoiceRecordingUseCaseProvider) {
    return new RecordingPlayer_Factory(contextProvider, credentialManagerProvider, downloadRecordingUseCaseProvider, deviceIdProvider2, userAgentProvider2, dispatcherProvider, getVoiceRecordingUseCaseProvider);
  }

  /**
   * Builds a RecordingPlayer directly from resolved values, letting callers bypass the providers.
   * The arguments go to the constructor in the order received.
   */
  public static RecordingPlayer newInstance(Context context,
      CredentialManager credentialManager,
      DownloadRecordingUseCase downloadRecordingUseCase, DeviceIdProvider deviceIdProvider2,
      UserAgentProvider userAgentProvider2, Dispatcher dispatcher,
      GetVoiceRecordingUseCase getVoiceRecordingUseCase) {
    return new RecordingPlayer(context, credentialManager, downloadRecordingUseCase, deviceIdProvider2, userAgentProvider2, dispatcher, getVoiceRecordingUseCase);
  }
}
