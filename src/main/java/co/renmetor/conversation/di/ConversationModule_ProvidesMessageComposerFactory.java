package co.renmetor.conversation.di;

import Li.I_2;

import android.content.ContentResolver;
import android.content.res.Resources;

import com.garbeno.composer.MessageComposer;
import com.garbeno.composer.MessagingRepository;
import com.garbeno.composer.media.MediaDetailsFactory;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies a MessageComposer by handing six resolved dependencies to the module's
 * createMessageComposer. Providers are kept rather than values, so each get() resolves every
 * dependency again at call time.
 */
public final class ConversationModule_ProvidesMessageComposerFactory implements e_2<MessageComposer> {
  private final ConversationModule module;

  private final i_2<MediaDetailsFactory> mediaDetailsFactoryProvider;

  private final i_2<MessagingRepository> messagingRepositoryProvider;

  private final i_2<ContentResolver> contentResolverProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<I_2> coroutineDispatcherProvider;

  private final i_2<AppLog> appLogProvider;

  public ConversationModule_ProvidesMessageComposerFactory(ConversationModule module,
      i_2<MediaDetailsFactory> mediaDetailsFactoryProvider,
      i_2<MessagingRepository> messagingRepositoryProvider,
      i_2<ContentResolver> contentResolverProvider, i_2<Resources> resourcesProvider,
      i_2<I_2> coroutineDispatcherProvider,
      i_2<AppLog> appLogProvider) {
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
    // Java evaluates these arguments left to right, so any side effects of the providers run in
    // this order. The order must match provideMessageComposer's parameters.
    return provideMessageComposer(module, mediaDetailsFactoryProvider.get(), messagingRepositoryProvider.get(), contentResolverProvider.get(), resourcesProvider.get(), coroutineDispatcherProvider.get(), appLogProvider.get());
  }

  public static ConversationModule_ProvidesMessageComposerFactory create(
      ConversationModule module, i_2<MediaDetailsFactory> mediaDetailsFactoryProvider,
      i_2<MessagingRepository> messagingRepositoryProvider,
      i_2<ContentResolver> contentResolverProvider, i_2<Resources> resourcesProvider,
      i_2<I_2> coroutineDispatcherProvider,
      i_2<AppLog> appLogProvider) {
    return new ConversationModule_ProvidesMessageComposerFactory(module, mediaDetailsFactoryProvider, messagingRepositoryProvider, contentResolverProvider, resourcesProvider, coroutineDispatcherProvider, appLogProvider);
  }

  /**
   * Static form for callers that already hold the module and resolved values. The Resources
   * argument is named application, but it goes straight through as the resources input. The
   * module's result passes through h_2.e before it is returned.
   */
  public static MessageComposer provideMessageComposer(ConversationModule instance,
      MediaDetailsFactory mediaDetailsFactory, MessagingRepository messagingRepository,
      ContentResolver contentResolver, Resources application,
      I_2 coroutineDispatcher, AppLog appLog) {
    return h_2.e(instance.createMessageComposer(mediaDetailsFactory, messagingRepository, contentResolver, application, coroutineDispatcher, appLog));
  }
}
