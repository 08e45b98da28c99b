/*
 * Supplies MediaSizeLimitUseCaseImpl to Dagger from two providers that both yield a FileSize. On
 * every get() it passes their values through newInstance to the use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.composer.media.FileSize;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSizeLimitUseCaseImpl_Factory implements Factory<MediaSizeLimitUseCaseImpl> {
  private final Provider<FileSize> sizeLimitProvider;

  private final Provider<FileSize> secondSizeLimitProvider;

  public MediaSizeLimitUseCaseImpl_Factory(Provider<FileSize> sizeLimitProvider,
      Provider<FileSize> secondSizeLimitProvider) {
    this.sizeLimitProvider = sizeLimitProvider;
    this.secondSizeLimitProvider = secondSizeLimitProvider;
  }

  @Override
  public MediaSizeLimitUseCaseImpl get() {
    // Both arguments have the same type, so swapping sizeLimitProvider and secondSizeLimitProvider
    // here or in the constructor would still compile. The use case would then receive its two
    // limits in the wrong slots.
    return newInstance(sizeLimitProvider.get(), secondSizeLimitProvider.get());
  }

  public static MediaSizeLimitUseCaseImpl_Factory create(Provider<FileSize> sizeLimitProvider,
      Provider<FileSize> secondSizeLimitProvider) {
    return new MediaSizeLimitUseCaseImpl_Factory(sizeLimitProvider, secondSizeLimitProvider);
  }

  public static MediaSizeLimitUseCaseImpl newInstance(FileSize sizeLimit,
      FileSize secondSizeLimit) {
    return new MediaSizeLimitUseCaseImpl(sizeLimit, secondSizeLimit);
  }
}
