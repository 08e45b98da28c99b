/*
 * Builds a MediaGalleryRepository by passing an Application, a MediaSizeLimitUseCase and a
 * CoroutineDispatcher, each taken from its Provider, to the module's own
 * providesMediaGalleryRepository method. create and the constructor only store the module and the
 * three Providers; get() reads them and goes through the static helper, so a null from the module
 * fails there instead of reaching the caller. No instance is kept here, so whether repeated get()
 * calls share a repository depends only on the module method and the Providers.
 */
package co.renmetor.conversation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.garbeno.composer.gallery.MediaGalleryRepository;
import com.garbeno.composer.media.MediaSizeLimitUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ConversationModule_ProvidesMediaGalleryRepositoryFactory implements Factory<MediaGalleryRepository> {
  /**
   * The module whose method does the actual construction; it is passed to the static helper as its
   * instance argument.
   */
  private final ConversationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher the repository receives is set entirely by
   * this Provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConversationModule_ProvidesMediaGalleryRepositoryFactory(ConversationModule module,
      Provider<Application> applicationProvider,
      Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaSizeLimitUseCaseProvider = mediaSizeLimitUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaGalleryRepository get() {
    // All three Provider values are read on every call, in parameter order, before the module method
    // runs.
    return providesMediaGalleryRepository(module, applicationProvider.get(), mediaSizeLimitUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; none of the Providers is read until get() runs.
   */
  public static ConversationModule_ProvidesMediaGalleryRepositoryFactory create(
      ConversationModule module, Provider<Application> applicationProvider,
      Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConversationModule_ProvidesMediaGalleryRepositoryFactory(module, applicationProvider, mediaSizeLimitUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the three values can skip the Provider fields. The module's
   * result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MediaGalleryRepository providesMediaGalleryRepository(ConversationModule instance,
      Application application, MediaSizeLimitUseCase mediaSizeLimitUseCase,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaGalleryRepository(application, mediaSizeLimitUseCase, dispatcher));
  }
}
