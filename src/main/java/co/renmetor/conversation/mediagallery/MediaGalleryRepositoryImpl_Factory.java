/*
 * Creates MediaGalleryRepositoryImpl from a Context. The provider is resolved lazily when get()
 * runs, and newInstance calls the constructor.
 */
package co.renmetor.conversation.mediagallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaGalleryRepositoryImpl_Factory implements Factory<MediaGalleryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public MediaGalleryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Produces a new repository on every call, since this factory keeps no instance.
   */
  @Override
  public MediaGalleryRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MediaGalleryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new MediaGalleryRepositoryImpl_Factory(contextProvider);
  }

  public static MediaGalleryRepositoryImpl newInstance(Context context) {
    return new MediaGalleryRepositoryImpl(context);
  }
}
