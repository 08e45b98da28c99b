/*
 * Supplies a MediaDetailsFactory to Dagger by delegating to
 * ConversationModule.createMediaDetailsFactory, which receives an Application, a
 * MediaFileInfoRetriever, a MediaSizeLimitUseCase and a CoroutineDispatcher. The factory keeps the
 * module instance and one provider per argument; each get call reads all four providers and passes
 * their values through the static provideMediaDetailsFactory. create and the constructor only
 * store their inputs, so no provider is read until get runs.
 */
package co.renmetor.conversation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import com.garbeno.composer.media.MediaDetailsFactory;
import com.garbeno.composer.media.MediaFileInfoRetriever;
import com.garbeno.composer.media.MediaSizeLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationModule_ProvidesMediaDetailsFactoryFactory implements Factory<MediaDetailsFactory> {
  /**
   * The module object whose method does the actual construction; it is held as given and reused
   * for every get call.
   */
  private final ConversationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MediaFileInfoRetriever> retrieverProvider;

  private final Provider<MediaSizeLimitUseCase> sizeLimitUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConversationModule_ProvidesMediaDetailsFactoryFactory(ConversationModule module,
      Provider<Application> applicationProvider,
      Provider<MediaFileInfoRetriever> retrieverProvider,
      Provider<MediaSizeLimitUseCase> sizeLimitUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrieverProvider = retrieverProvider;
    this.sizeLimitUseCaseProvider = sizeLimitUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConversationModule_ProvidesMediaDetailsFactoryFactory create(
      ConversationModule module, Provider<Application> applicationProvider,
      Provider<MediaFileInfoRetriever> retrieverProvider,
      Provider<MediaSizeLimitUseCase> sizeLimitUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConversationModule_ProvidesMediaDetailsFactoryFactory(module, applicationProvider, retrieverProvider, sizeLimitUseCaseProvider, dispatcherProvider);
  }

  public static MediaDetailsFactory provideMediaDetailsFactory(ConversationModule module,
      Application application, MediaFileInfoRetriever retriever,
      MediaSizeLimitUseCase sizeLimitUseCase, CoroutineDispatcher dispatcher) {
    // Rejects a null result from the module
    return Preconditions.checkNotNullFromProvides(module.createMediaDetailsFactory(application, retriever, sizeLimitUseCase, dispatcher));
  }

  @Override
  public MediaDetailsFactory get() {
    // Every request reads the providers afresh in argument order and asks the module again, so any
    // reuse of values depends on the providers passed in and on the module itself.
    return provideMediaDetailsFactory(module, applicationProvider.get(), retrieverProvider.get(), sizeLimitUseCaseProvider.get(), dispatcherProvider.get());
  }
}
