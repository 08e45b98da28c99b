package co.renmetor.conversation.repository;

import android.content.Context;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class MediaDownloaderImpl_Factory implements e_2<MediaDownloaderImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<Context> contextProvider;

  public MediaDownloaderImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<Context> contextProvider) {
    this.appLogProvider = appLogProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaDownloaderImpl get() {
    // Each call fetches both dependencies again and returns a fresh MediaDownloaderImpl. The log
    // provider is asked before the context provider.
    return newInstance(appLogProvider.get(), contextProvider.get());
  }

  public static MediaDownloaderImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<Context> contextProvider) {
    return new MediaDownloaderImpl_Factory(appLogProvider, contextProvider);
  }

  public static MediaDownloaderImpl newInstance(AppLog appLog, Context context) {
    return new MediaDownloaderImpl(appLog, context);
  }
}
