/*
 * Supplies a MediaFileInfoRetriever to Dagger by asking
 * ConversationModule.createMediaFileInfoRetriever to build one from an Application, a
 * ContentResolver and a CoroutineDispatcher. The module and three providers are stored at
 * construction; get reads each provider once per call and hands the values to the static
 * provideMediaFileInfoRetriever, which throws if the module returns null.
 */
package co.renmetor.conversation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.ContentResolver;

import com.garbeno.composer.media.MediaFileInfoRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationModule_ProvidesMediaFileInfoRetrieverFactory implements Factory<MediaFileInfoRetriever> {
  /**
   * Held so that get can call the module's create method; the same module instance serves every
   * request.
   */
  private final ConversationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConversationModule_ProvidesMediaFileInfoRetrieverFactory(ConversationModule module,
      Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConversationModule_ProvidesMediaFileInfoRetrieverFactory create(
      ConversationModule module, Provider<Application> applicationProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConversationModule_ProvidesMediaFileInfoRetrieverFactory(module, applicationProvider, contentResolverProvider, dispatcherProvider);
  }

  public static MediaFileInfoRetriever provideMediaFileInfoRetriever(ConversationModule module,
      Application application, ContentResolver contentResolver, CoroutineDispatcher dispatcher) {
    // Rejects a null result from the module
    return Preconditions.checkNotNullFromProvides(module.createMediaFileInfoRetriever(application, contentResolver, dispatcher));
  }

  @Override
  public MediaFileInfoRetriever get() {
    // Nothing here keeps the result, so each get asks the module again with freshly read provider
    // values.
    return provideMediaFileInfoRetriever(module, applicationProvider.get(), contentResolverProvider.get(), dispatcherProvider.get());
  }
}
