package com.garbeno.recordingimpl;

import Li.I_2;
import Li.M_2;

import android.content.Context;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.UserAgentProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.recording.DownloadRecordingUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new RecordingPlayerImpl and resolves all nine providers again.
 */
public final class RecordingPlayerImpl_Factory implements e_2<RecordingPlayerImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<Context> contextProvider;

  private final i_2<DownloadRecordingUseCase> downloadUseCaseProvider;

  private final i_2<M_2> scopeProvider;

  /**
   * ioDispatcherProvider and mainDispatcherProvider share the type I_2. Swapping them still
   * compiles, so only their position keeps them apart in the constructor, create() and
   * newInstance().
   */
  private final i_2<I_2> ioDispatcherProvider;

  private final i_2<I_2> mainDispatcherProvider;

  private final i_2<UserAgentProvider> userAgentProvider;

  private final i_2<DeviceIdProvider> deviceIdProvider;

  private final i_2<CredentialManager> credentialManagerProvider;

  public RecordingPlayerImpl_Factory(i_2<AppLog> logProvider,
      i_2<Context> contextProvider,
      i_2<DownloadRecordingUseCase> downloadUseCaseProvider,
      i_2<M_2> scopeProvider,
      i_2<I_2> ioDispatcherProvider,
      i_2<I_2> mainDispatcherProvider,
      i_2<UserAgentProvider> userAgentProvider,
      i_2<DeviceIdProvider> deviceIdProvider,
      i_2<CredentialManager> credentialManagerProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  public static RecordingPlayerImpl_Factory create(i_2<AppLog> logProvider,
      i_2<Context> contextProvider,
      i_2<DownloadRecordingUseCase> downloadUseCaseProvider,
      i_2<M_2> scopeProvider,
      i_2<I_2> ioDispatcherProvider,
      i_2<I_2> mainDispatcherProvider,
      i_2<UserAgentProvider> userAgentProvider,
      i_2<DeviceIdProvider> deviceIdProvider,
      i_2<CredentialManager> credentialManagerProvider) {
    return new RecordingPlayerImpl_Factory(logProvider, contextProvider, downloadUseCaseProvider, scopeProvider, ioDispatcherProvider, mainDispatcherProvider, userAgentProvider, deviceIdProvider, credentialManagerProvider);
  }

  public static RecordingPlayerImpl newInstance(AppLog log, Context context,
      DownloadRecordingUseCase downloadUseCase, M_2 scope,
      I_2 ioDispatcher, I_2 mainDispatcher,
      UserAgentProvider userAgentProvider, DeviceIdProvider deviceIdProvider,
      CredentialManager credentialManager) {
    return new RecordingPlayerImpl(log, context, downloadUseCase, scope, ioDispatcher, mainDispatcher, userAgentProvider, deviceIdProvider, credentialManager);
  }

  @Override
  public RecordingPlayerImpl get() {
    // Order must stay in step with newInstance. Reordering the two I_2 values, or the three
    // provider-style dependencies at the end, would still compile.
    return newInstance(logProvider.get(), contextProvider.get(), downloadUseCaseProvider.get(), scopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), userAgentProvider.get(), deviceIdProvider.get(), credentialManagerProvider.get());
  }
}
