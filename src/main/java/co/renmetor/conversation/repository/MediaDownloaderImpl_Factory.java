/*
 * Supplies MediaDownloaderImpl instances for Dagger: the providers for an AppLog and a Context are
 * kept until get(), which resolves both and passes them to newInstance.
 */
package co.renmetor.conversation.repository;

import android.content.Context;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDownloaderImpl_Factory implements Factory<MediaDownloaderImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Context> contextProvider;

  public MediaDownloaderImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Context> contextProvider) {
    this.appLogProvider = appLogProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaDownloaderImpl get() {
    // A fresh MediaDownloaderImpl is built on every call, with the log first and the context
    // second to match the constructor's parameter order.
    return newInstance(appLogProvider.get(), contextProvider.get());
  }

  public static MediaDownloaderImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<Context> contextProvider) {
    return new MediaDownloaderImpl_Factory(appLogProvider, contextProvider);
  }

  public static MediaDownloaderImpl newInstance(AppLog appLog, Context context) {
    return new MediaDownloaderImpl(appLog, context);
  }
}
