/*
 * Builds DownloadRecordingUseCaseImpl objects for Dagger from three providers: a log, a coroutine
 * dispatcher and an OkHttpClient. create() and the constructor only store the providers. get()
 * reads each provider once and passes the results, in that order, to newInstance, which calls the
 * constructor.
 */
package com.garbeno.recordingimpl;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.logging.AppLog;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadRecordingUseCaseImpl_Factory implements Factory<DownloadRecordingUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OkHttpClient> clientProvider;

  public DownloadRecordingUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OkHttpClient> clientProvider) {
    this.logProvider = logProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  public static DownloadRecordingUseCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OkHttpClient> clientProvider) {
    return new DownloadRecordingUseCaseImpl_Factory(logProvider, dispatcherProvider, clientProvider);
  }

  public static DownloadRecordingUseCaseImpl newInstance(AppLog log,
      CoroutineDispatcher dispatcher, OkHttpClient client) {
    return new DownloadRecordingUseCaseImpl(log, dispatcher, client);
  }

  @Override
  public DownloadRecordingUseCaseImpl get() {
    // The providers are read again on every call, so whether the three dependencies are shared
    // across use cases is decided by the providers, not here.
    return newInstance(logProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
