package com.garbeno.recordingimpl;

import Li.I_2;

import com.garbeno.logging.AppLog;

import okhttp3.OkHttpClient;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new DownloadRecordingUseCaseImpl and resolves all three providers again.
 */
public final class DownloadRecordingUseCaseImpl_Factory implements e_2<DownloadRecordingUseCaseImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<OkHttpClient> clientProvider;

  public DownloadRecordingUseCaseImpl_Factory(i_2<AppLog> logProvider,
      i_2<I_2> dispatcherProvider,
      i_2<OkHttpClient> clientProvider) {
    this.logProvider = logProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  public static DownloadRecordingUseCaseImpl_Factory create(i_2<AppLog> logProvider,
      i_2<I_2> dispatcherProvider,
      i_2<OkHttpClient> clientProvider) {
    return new DownloadRecordingUseCaseImpl_Factory(logProvider, dispatcherProvider, clientProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the DownloadRecordingUseCaseImpl
   * constructor: log, dispatcher, client.
   */
  public static DownloadRecordingUseCaseImpl newInstance(AppLog log,
      I_2 dispatcher, OkHttpClient client) {
    return new DownloadRecordingUseCaseImpl(log, dispatcher, client);
  }

  @Override
  public DownloadRecordingUseCaseImpl get() {
    return newInstance(logProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
