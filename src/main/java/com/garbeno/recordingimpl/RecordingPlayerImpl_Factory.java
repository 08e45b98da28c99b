/*
 * Supplies RecordingPlayerImpl instances to Dagger from nine providers. They cover a log, an
 * Android Context, a recording download use case, a coroutine scope, two dispatchers, user agent
 * and device id sources, and a credential manager. The constructor and create() only store the
 * providers. get() resolves all nine in declaration order on every call and forwards them to
 * newInstance, which calls the RecordingPlayerImpl constructor with the same order. Nothing is
 * cached, so each get() yields a new player.
 */
package com.garbeno.recordingimpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.UserAgentProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.recording.DownloadRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordingPlayerImpl_Factory implements Factory<RecordingPlayerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the DownloadRecordingUseCase interface rather than a concrete class. The player
   * receives whatever the provider returns.
   */
  private final Provider<DownloadRecordingUseCase> downloadUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * ioDispatcherProvider and mainDispatcherProvider share the type CoroutineDispatcher. Swapping them still
   * compiles, so only their position keeps them apart in the constructor, create() and
   * newInstance().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * In newInstance the names userAgentProvider and deviceIdProvider refer to the resolved
   * UserAgentProvider and DeviceIdProvider objects, not to Dagger Provider wrappers as they do
   * here.
   */
  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Resolved last in get() and, like the other eight, asked again on every call.
   */
  private final Provider<CredentialManager> credentialManagerProvider;

  public RecordingPlayerImpl_Factory(Provider<AppLog> logProvider,
      Provider<Context> contextProvider,
      Provider<DownloadRecordingUseCase> downloadUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CredentialManager> credentialManagerProvider) {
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

  /**
   * A static alias for the constructor taking the same nine arguments. Argument order alone ties
   * each provider to its field.
   */
  public static RecordingPlayerImpl_Factory create(Provider<AppLog> logProvider,
      Provider<Context> contextProvider,
      Provider<DownloadRecordingUseCase> downloadUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<CredentialManager> credentialManagerProvider) {
    return new RecordingPlayerImpl_Factory(logProvider, contextProvider, downloadUseCaseProvider, scopeProvider, ioDispatcherProvider, mainDispatcherProvider, userAgentProvider, deviceIdProvider, credentialManagerProvider);
  }

  /**
   * Static path that skips the providers. Callers pass dependencies they have already built, in
   * the same order get() uses, with the io dispatcher before the main dispatcher.
   */
  public static RecordingPlayerImpl newInstance(AppLog log, Context context,
      DownloadRecordingUseCase downloadUseCase, CoroutineScope scope,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher,
      UserAgentProvider userAgentProvider, DeviceIdProvider deviceIdProvider,
      CredentialManager credentialManager) {
    return new RecordingPlayerImpl(log, context, downloadUseCase, scope, ioDispatcher, mainDispatcher, userAgentProvider, deviceIdProvider, credentialManager);
  }

  @Override
  public RecordingPlayerImpl get() {
    // Order must stay in step with newInstance. Reordering the two CoroutineDispatcher values, or the three
    // provider-style dependencies at the end, would still compile.
    return newInstance(logProvider.get(), contextProvider.get(), downloadUseCaseProvider.get(), scopeProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), userAgentProvider.get(), deviceIdProvider.get(), credentialManagerProvider.get());
  }
}
