/*
 * Creates ViewMmsViewModel instances from three providers: the media items use case, a
 * MediaDownloader and an IntunePolicyChecker. They are resolved in that order on each get and
 * passed to newInstance, which calls the constructor.
 */
package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.repository.GetMediaItemsUseCase;
import co.renmetor.conversation.repository.MediaDownloader;

import com.garbeno.util.intune.IntunePolicyChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewMmsViewModel_Factory implements Factory<ViewMmsViewModel> {
  private final Provider<GetMediaItemsUseCase> getMediaItemsUseCaseProvider;

  private final Provider<MediaDownloader> mediaDownloaderProvider;

  private final Provider<IntunePolicyChecker> intunePolicyCheckerProvider;

  public ViewMmsViewModel_Factory(Provider<GetMediaItemsUseCase> getMediaItemsUseCaseProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider) {
    this.getMediaItemsUseCaseProvider = getMediaItemsUseCaseProvider;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
    this.intunePolicyCheckerProvider = intunePolicyCheckerProvider;
  }

  @Override
  public ViewMmsViewModel get() {
    // Each get resolves the three providers again and returns a new view model. Its
    // MediaDownloader is the same one ThreadViewModel_Factory receives only if the bound provider
    // returns a shared instance.
    return newInstance(getMediaItemsUseCaseProvider.get(), mediaDownloaderProvider.get(), intunePolicyCheckerProvider.get());
  }

  public static ViewMmsViewModel_Factory create(
      Provider<GetMediaItemsUseCase> getMediaItemsUseCaseProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider) {
    return new ViewMmsViewModel_Factory(getMediaItemsUseCaseProvider, mediaDownloaderProvider, intunePolicyCheckerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without any
   * providers.
   */
  public static ViewMmsViewModel newInstance(GetMediaItemsUseCase getMediaItemsUseCase,
      MediaDownloader mediaDownloader, IntunePolicyChecker intunePolicyChecker) {
    return new ViewMmsViewModel(getMediaItemsUseCase, mediaDownloader, intunePolicyChecker);
  }
}
