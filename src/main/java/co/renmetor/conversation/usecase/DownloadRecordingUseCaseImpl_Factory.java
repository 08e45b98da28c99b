package co.renmetor.conversation.usecase;

import com.garbeno.logging.AppLog;

import okhttp3.OkHttpClient;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;
import sdk.pendo.io.wk.I;

public final class DownloadRecordingUseCaseImpl_Factory implements e<DownloadRecordingUseCaseImpl> {
  private final a<AppLog> appLogProvider;

  private final a<I> dispatcherProvider;

  private final a<OkHttpClient> httpClientProvider;

  public DownloadRecordingUseCaseImpl_Factory(a<AppLog> appLogProvider,
      a<I> dispatcherProvider,
      a<OkHttpClient> httpClientProvider) {
    this.appLogProvider = appLogProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new instance each time; any sharing
   * comes only from what the providers return.
   */
  @Override
  public DownloadRecordingUseCaseImpl get() {
    return newInstance(appLogProvider.get(), dispatcherProvider.get(), httpClientProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static DownloadRecordingUseCaseImpl_Factory create(a<AppLog> appLogProvider,
      a<I> dispatcherProvider,
      a<OkHttpClient> httpClientProvider) {
    return new DownloadRecordingUseCaseImpl_Factory(appLogProvider, dispatcherProvider, httpClientProvider);
  }

  public static DownloadRecordingUseCaseImpl newInstance(AppLog appLog,
      I dispatcher, OkHttpClient httpClient) {
    return new DownloadRecordingUseCaseImpl(appLog, dispatcher, httpClient);
  }
}
