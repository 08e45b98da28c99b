/*
 * Builds a MessageComposer on demand by pulling one value from each of six providers and handing
 * them, with the module, to the module's createMessageComposer. The constructor and create only
 * store the module and the providers, and nothing is resolved until get() runs, so building this
 * factory never touches its dependencies. Each get() call resolves all six providers again and
 * calls the module again. The factory keeps no result between calls. A null from the module fails
 * at Preconditions.checkNotNullFromProvides rather than reaching the caller.
 */
package co.renmetor.conversation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.ContentResolver;
import android.content.res.Resources;

import com.garbeno.composer.MessageComposer;
import com.garbeno.composer.MessagingRepository;
import com.garbeno.composer.media.MediaDetailsFactory;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationModule_ProvidesMessageComposerFactory implements Factory<MessageComposer> {
  /**
   * Module whose createMessageComposer does the actual construction; the same module instance is
   * reused for every get().
   */
  private final ConversationModule module;

  /**
   * Each field holds a provider rather than a value, which is what defers every lookup to get().
   */
  private final Provider<MediaDetailsFactory> mediaDetailsFactoryProvider;

  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppLog> appLogProvider;

  public ConversationModule_ProvidesMessageComposerFactory(ConversationModule module,
      Provider<MediaDetailsFactory> mediaDetailsFactoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppLog> appLogProvider) {
    this.module = module;
    this.mediaDetailsFactoryProvider = mediaDetailsFactoryProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.resourcesProvider = resourcesProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public MessageComposer get() {
    // Providers are resolved left to right in the same order as the static method's parameters. A
    // provider that throws stops the call before later providers are asked and before the module
    // runs.
    return provideMessageComposer(module, mediaDetailsFactoryProvider.get(), messagingRepositoryProvider.get(), contentResolverProvider.get(), resourcesProvider.get(), coroutineDispatcherProvider.get(), appLogProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them unchanged.
   * Every provider type here differs, so a misordered pass-through would not compile.
   */
  public static ConversationModule_ProvidesMessageComposerFactory create(
      ConversationModule module, Provider<MediaDetailsFactory> mediaDetailsFactoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppLog> appLogProvider) {
    return new ConversationModule_ProvidesMessageComposerFactory(module, mediaDetailsFactoryProvider, messagingRepositoryProvider, contentResolverProvider, resourcesProvider, coroutineDispatcherProvider, appLogProvider);
  }

  /**
   * Static form for callers that already hold the module and resolved values. The Resources
   * argument is named application, but it goes straight through as the resources input. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MessageComposer provideMessageComposer(ConversationModule instance,
      MediaDetailsFactory mediaDetailsFactory, MessagingRepository messagingRepository,
      ContentResolver contentResolver, Resources application,
      CoroutineDispatcher coroutineDispatcher, AppLog appLog) {
    return Preconditions.checkNotNullFromProvides(instance.createMessageComposer(mediaDetailsFactory, messagingRepository, contentResolver, application, coroutineDispatcher, appLog));
  }
}
