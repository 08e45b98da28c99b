/*
 * Exposes ShareUtilitiesModule's createMediaCache to Dagger as a ShareMediaCache binding. The
 * module instance is held directly, while the int, AppLog and Context arrive through providers
 * resolved in get(). The static providesShareMediaCache then calls the module and rejects a null
 * result via checkNotNullFromProvides.
 */
package co.renmetor.conversation.share.di;

import android.content.Context;

import co.renmetor.conversation.share.domain.util.media.ShareMediaCache;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareUtilitiesModule_ProvidesShareMediaCacheFactory implements Factory<ShareMediaCache> {
  private final ShareUtilitiesModule module;

  /**
   * The Integer is unboxed when passed to providesShareMediaCache, so a null from this provider
   * would throw a NullPointerException before createMediaCache is called.
   */
  private final Provider<Integer> intProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<Context> contextProvider;

  public ShareUtilitiesModule_ProvidesShareMediaCacheFactory(ShareUtilitiesModule module,
      Provider<Integer> intProvider, Provider<AppLog> appLogProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.intProvider = intProvider;
    this.appLogProvider = appLogProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareMediaCache get() {
    return providesShareMediaCache(module, intProvider.get(), appLogProvider.get(), contextProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMediaCacheFactory create(
      ShareUtilitiesModule module, Provider<Integer> intProvider,
      Provider<AppLog> appLogProvider, Provider<Context> contextProvider) {
    return new ShareUtilitiesModule_ProvidesShareMediaCacheFactory(module, intProvider, appLogProvider, contextProvider);
  }

  public static ShareMediaCache providesShareMediaCache(ShareUtilitiesModule instance,
      int int_, AppLog appLog, Context context) {
    // A null return from createMediaCache fails here with a NullPointerException instead of
    // reaching the cache's users.
    return Preconditions.checkNotNullFromProvides(instance.createMediaCache(int_, appLog, context));
  }
}
