package co.renmetor.conversation.di;

import Kb.e_2;
import Kb.h_2;

import android.content.res.Resources;

import com.garbeno.composer.gallery.MediaGalleryRepository;
import com.garbeno.composer.gallery.MediaGalleryViewModel;

import td.a_2;

/**
 * Has the same shape as the repository factory. Each get() asks ConversationModule again, with no
 * caching in this class.
 */
public final class ConversationModule_ProvidesMediaGalleryViewModelFactory implements e_2<MediaGalleryViewModel> {
  private final ConversationModule module;

  private final a_2<Resources> resourcesProvider;

  private final a_2<MediaGalleryRepository> repositoryProvider;

  public ConversationModule_ProvidesMediaGalleryViewModelFactory(ConversationModule module,
      a_2<Resources> resourcesProvider,
      a_2<MediaGalleryRepository> repositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaGalleryViewModel get() {
    // Resources are read before the repository, and both are read again on every call.
    return providesMediaGalleryViewModel(module, resourcesProvider.get(), repositoryProvider.get());
  }

  public static ConversationModule_ProvidesMediaGalleryViewModelFactory create(
      ConversationModule module, a_2<Resources> resourcesProvider,
      a_2<MediaGalleryRepository> repositoryProvider) {
    return new ConversationModule_ProvidesMediaGalleryViewModelFactory(module, resourcesProvider, repositoryProvider);
  }

  public static MediaGalleryViewModel providesMediaGalleryViewModel(ConversationModule instance,
      Resources resources, MediaGalleryRepository repository) {
    // The module result goes through h_2.e here, as in the repository factory.
    return h_2.e(instance.providesMediaGalleryViewModel(resources, repository));
  }
}
