/*
 * Dagger factory that builds DownloadRecordingUseCaseImpl from three providers: an AppLog, a value
 * of type I, and an OkHttpClient. The constructor and create only store the providers. get pulls a
 * value from each provider and passes them, in constructor order, to newInstance.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.logging.AppLog;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.I;

public final class DownloadRecordingUseCaseImpl_Factory implements Factory<DownloadRecordingUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<I> dispatcherProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public DownloadRecordingUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<I> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.appLogProvider = appLogProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DownloadRecordingUseCaseImpl get() {
    // Every call builds a new instance because this factory caches nothing, so any scoping must
    // come from whatever holds the factory.
    return newInstance(appLogProvider.get(), dispatcherProvider.get(), httpClientProvider.get());
  }

  public static DownloadRecordingUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<I> dispatcherProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new DownloadRecordingUseCaseImpl_Factory(appLogProvider, dispatcherProvider, httpClientProvider);
  }

  /**
   * Takes ready values instead of providers, so it needs no Provider at all; the argument order
   * must match the DownloadRecordingUseCaseImpl constructor.
   */
  public static DownloadRecordingUseCaseImpl newInstance(AppLog appLog,
      I dispatcher, OkHttpClient httpClient) {
    return new DownloadRecordingUseCaseImpl(appLog, dispatcher, httpClient);
  }
}
