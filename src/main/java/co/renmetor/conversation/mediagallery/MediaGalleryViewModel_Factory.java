/*
 * Builds MediaGalleryViewModel from Android Resources and a MediaGalleryRepository. Both are held
 * as providers until get() resolves them and passes them to newInstance.
 */
package co.renmetor.conversation.mediagallery;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaGalleryViewModel_Factory implements Factory<MediaGalleryViewModel> {
  private final Provider<Resources> resourcesProvider;

  /**
   * The provider is typed to the MediaGalleryRepository interface rather than to
   * MediaGalleryRepositoryImpl, so any binding of that interface satisfies it.
   */
  private final Provider<MediaGalleryRepository> galleryRepoProvider;

  public MediaGalleryViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<MediaGalleryRepository> galleryRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.galleryRepoProvider = galleryRepoProvider;
  }

  /**
   * Each call resolves the providers again and returns a new view model.
   */
  @Override
  public MediaGalleryViewModel get() {
    return newInstance(resourcesProvider.get(), galleryRepoProvider.get());
  }

  public static MediaGalleryViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<MediaGalleryRepository> galleryRepoProvider) {
    return new MediaGalleryViewModel_Factory(resourcesProvider, galleryRepoProvider);
  }

  public static MediaGalleryViewModel newInstance(Resources resources,
      MediaGalleryRepository galleryRepo) {
    return new MediaGalleryViewModel(resources, galleryRepo);
  }
}
