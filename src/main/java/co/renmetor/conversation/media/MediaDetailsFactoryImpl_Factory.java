/*
 * Supplies MediaDetailsFactoryImpl instances built from a Context and an AppLog. Each get()
 * resolves both providers and calls the constructor through newInstance.
 */
package co.renmetor.conversation.media;

import android.content.Context;

import co.renmetor.core.util.AppLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDetailsFactoryImpl_Factory implements Factory<MediaDetailsFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLog> appLogProvider;

  public MediaDetailsFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AppLog> appLogProvider) {
    this.contextProvider = contextProvider;
    this.appLogProvider = appLogProvider;
  }

  /**
   * No caching happens, so two get() calls give two distinct MediaDetailsFactoryImpl objects.
   */
  @Override
  public MediaDetailsFactoryImpl get() {
    return newInstance(contextProvider.get(), appLogProvider.get());
  }

  public static MediaDetailsFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppLog> appLogProvider) {
    return new MediaDetailsFactoryImpl_Factory(contextProvider, appLogProvider);
  }

  /**
   * Arguments go straight to the constructor, and nothing is checked for null here.
   */
  public static MediaDetailsFactoryImpl newInstance(Context context, AppLog appLog) {
    return new MediaDetailsFactoryImpl(context, appLog);
  }
}
