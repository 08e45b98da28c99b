package co.renmetor.conversation.share.di;

import android.content.Context;

import co.renmetor.conversation.share.domain.util.media.ShareMediaCache;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.h_2;
import rf.i_2;

public final class ShareUtilitiesModule_ProvidesShareMediaCacheFactory implements e_2<ShareMediaCache> {
  /**
   * The module is held directly, not through a provider, so every get() calls createMediaCache on
   * this same instance.
   */
  private final ShareUtilitiesModule module;

  private final i_2<Integer> intProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<Context> contextProvider;

  public ShareUtilitiesModule_ProvidesShareMediaCacheFactory(ShareUtilitiesModule module,
      i_2<Integer> intProvider, i_2<AppLog> appLogProvider,
      i_2<Context> contextProvider) {
    this.module = module;
    this.intProvider = intProvider;
    this.appLogProvider = appLogProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareMediaCache get() {
    // The Integer from intProvider is unboxed to int here. A null from that provider throws
    // NullPointerException before the module is called.
    return providesShareMediaCache(module, intProvider.get(), appLogProvider.get(), contextProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMediaCacheFactory create(
      ShareUtilitiesModule module, i_2<Integer> intProvider,
      i_2<AppLog> appLogProvider, i_2<Context> contextProvider) {
    return new ShareUtilitiesModule_ProvidesShareMediaCacheFactory(module, intProvider, appLogProvider, contextProvider);
  }

  public static ShareMediaCache providesShareMediaCache(ShareUtilitiesModule instance,
      int int_, AppLog appLog, Context context) {
    return h_2.e(instance.createMediaCache(int_, appLog, context));
  }
}
