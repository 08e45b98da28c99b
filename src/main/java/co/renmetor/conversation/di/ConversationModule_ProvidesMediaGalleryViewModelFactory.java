/*
 * Builds a MediaGalleryViewModel by handing Resources and a MediaGalleryRepository, both taken
 * from Providers, to the module's providesMediaGalleryViewModel method. get() reads the resources
 * Provider first, then the repository Provider, and passes both with the module to the static
 * helper, which callers holding the values can also use directly. Nothing is cached, so every
 * get() asks both Providers again.
 */
package co.renmetor.conversation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import com.garbeno.composer.gallery.MediaGalleryRepository;
import com.garbeno.composer.gallery.MediaGalleryViewModel;

import javax.inject.Provider;

public final class ConversationModule_ProvidesMediaGalleryViewModelFactory implements Factory<MediaGalleryViewModel> {
  private final ConversationModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * Read anew on every get(); whether view models share one repository is decided by this
   * Provider.
   */
  private final Provider<MediaGalleryRepository> repositoryProvider;

  public ConversationModule_ProvidesMediaGalleryViewModelFactory(ConversationModule module,
      Provider<Resources> resourcesProvider,
      Provider<MediaGalleryRepository> repositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaGalleryViewModel get() {
    return providesMediaGalleryViewModel(module, resourcesProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores its arguments; no Provider is read here.
   */
  public static ConversationModule_ProvidesMediaGalleryViewModelFactory create(
      ConversationModule module, Provider<Resources> resourcesProvider,
      Provider<MediaGalleryRepository> repositoryProvider) {
    return new ConversationModule_ProvidesMediaGalleryViewModelFactory(module, resourcesProvider, repositoryProvider);
  }

  public static MediaGalleryViewModel providesMediaGalleryViewModel(ConversationModule instance,
      Resources resources, MediaGalleryRepository repository) {
    // The module result goes through Preconditions.checkNotNullFromProvides here, as in the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaGalleryViewModel(resources, repository));
  }
}
