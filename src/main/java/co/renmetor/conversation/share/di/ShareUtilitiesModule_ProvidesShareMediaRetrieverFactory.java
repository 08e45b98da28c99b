/*
 * Exposes ShareUtilitiesModule's createMediaRetriever to Dagger as the ShareMediaRetriever
 * binding. It needs a ContentResolver, a MediaFileInfoRetriever, a Context and an AppLog, which
 * are held as providers and resolved together in get(). They are then passed with the stored
 * module to the static providesShareMediaRetriever. That method calls the module and passes its
 * result through checkNotNullFromProvides, so the binding never yields null.
 */
package co.renmetor.conversation.share.di;

import android.content.ContentResolver;
import android.content.Context;

import co.renmetor.conversation.share.domain.util.media.ShareMediaRetriever;

import com.garbeno.composer.media.MediaFileInfoRetriever;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareUtilitiesModule_ProvidesShareMediaRetrieverFactory implements Factory<ShareMediaRetriever> {
  /**
   * The module is a plain object captured at construction and shared by every get() call on this
   * factory.
   */
  private final ShareUtilitiesModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<MediaFileInfoRetriever> mediaFileInfoRetrieverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLog> appLogProvider;

  public ShareUtilitiesModule_ProvidesShareMediaRetrieverFactory(ShareUtilitiesModule module,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaFileInfoRetriever> mediaFileInfoRetrieverProvider,
      Provider<Context> contextProvider, Provider<AppLog> appLogProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.mediaFileInfoRetrieverProvider = mediaFileInfoRetrieverProvider;
    this.contextProvider = contextProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public ShareMediaRetriever get() {
    // The providers resolve in the order content resolver, file info retriever, context, log,
    // matching the parameter list of createMediaRetriever, and nothing is cached between calls.
    return providesShareMediaRetriever(module, contentResolverProvider.get(), mediaFileInfoRetrieverProvider.get(), contextProvider.get(), appLogProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMediaRetrieverFactory create(
      ShareUtilitiesModule module, Provider<ContentResolver> contentResolverProvider,
      Provider<MediaFileInfoRetriever> mediaFileInfoRetrieverProvider,
      Provider<Context> contextProvider, Provider<AppLog> appLogProvider) {
    return new ShareUtilitiesModule_ProvidesShareMediaRetrieverFactory(module, contentResolverProvider, mediaFileInfoRetrieverProvider, contextProvider, appLogProvider);
  }

  /**
   * Being static, this can be called with the module and all four dependencies without any
   * factory. A null module throws a NullPointerException at the createMediaRetriever call.
   */
  public static ShareMediaRetriever providesShareMediaRetriever(ShareUtilitiesModule instance,
      ContentResolver contentResolver, MediaFileInfoRetriever mediaFileInfoRetriever,
      Context context, AppLog appLog) {
    return Preconditions.checkNotNullFromProvides(instance.createMediaRetriever(contentResolver, mediaFileInfoRetriever, context, appLog));
  }
}
