package co.renmetor.conversation.di;

import Kb.e_2;
import Kb.h_2;

import android.app.Application;

import com.garbeno.composer.gallery.MediaGalleryRepository;
import com.garbeno.composer.media.MediaSizeLimitUseCase;

import if_.I_2;

import td.a_2;

/**
 * Builds a MediaGalleryRepository through ConversationModule. Nothing is cached here, so every
 * get() asks the module again.
 */
public final class ConversationModule_ProvidesMediaGalleryRepositoryFactory implements e_2<MediaGalleryRepository> {
  private final ConversationModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider;

  private final a_2<I_2> dependencyProvider;

  public ConversationModule_ProvidesMediaGalleryRepositoryFactory(ConversationModule module,
      a_2<Application> applicationProvider,
      a_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider,
      a_2<I_2> dependencyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaSizeLimitUseCaseProvider = mediaSizeLimitUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MediaGalleryRepository get() {
    // All three a_2 values are read on every call, in parameter order, before the module method
    // runs.
    return providesMediaGalleryRepository(module, applicationProvider.get(), mediaSizeLimitUseCaseProvider.get(), dependencyProvider.get());
  }

  public static ConversationModule_ProvidesMediaGalleryRepositoryFactory create(
      ConversationModule module, a_2<Application> applicationProvider,
      a_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider,
      a_2<I_2> dependencyProvider) {
    return new ConversationModule_ProvidesMediaGalleryRepositoryFactory(module, applicationProvider, mediaSizeLimitUseCaseProvider, dependencyProvider);
  }

  /**
   * Static, so callers that already hold the three values can skip the a_2 fields. The module's
   * result passes through h_2.e before it is returned.
   */
  public static MediaGalleryRepository providesMediaGalleryRepository(ConversationModule instance,
      Application application, MediaSizeLimitUseCase mediaSizeLimitUseCase,
      I_2 dependency) {
    return h_2.e(instance.providesMediaGalleryRepository(application, mediaSizeLimitUseCase, dependency));
  }
}
