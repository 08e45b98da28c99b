package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.repository.GetMediaItemsUseCase;
import co.renmetor.conversation.repository.MediaDownloader;

import com.garbeno.util.intune.IntunePolicyChecker;

import rf.e_2;
import rf.i_2;

/**
 * Builds ViewMmsViewModel from three holders.
 */
public final class ViewMmsViewModel_Factory implements e_2<ViewMmsViewModel> {
  private final i_2<GetMediaItemsUseCase> getMediaItemsUseCaseProvider;

  private final i_2<MediaDownloader> mediaDownloaderProvider;

  private final i_2<IntunePolicyChecker> intunePolicyCheckerProvider;

  public ViewMmsViewModel_Factory(i_2<GetMediaItemsUseCase> getMediaItemsUseCaseProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<IntunePolicyChecker> intunePolicyCheckerProvider) {
    this.getMediaItemsUseCaseProvider = getMediaItemsUseCaseProvider;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
    this.intunePolicyCheckerProvider = intunePolicyCheckerProvider;
  }

  /**
   * A new view model per call. The three holders are read in order, and nothing is cached between
   * calls.
   */
  @Override
  public ViewMmsViewModel get() {
    return newInstance(getMediaItemsUseCaseProvider.get(), mediaDownloaderProvider.get(), intunePolicyCheckerProvider.get());
  }

  public static ViewMmsViewModel_Factory create(
      i_2<GetMediaItemsUseCase> getMediaItemsUseCaseProvider,
      i_2<MediaDownloader> mediaDownloaderProvider,
      i_2<IntunePolicyChecker> intunePolicyCheckerProvider) {
    return new ViewMmsViewModel_Factory(getMediaItemsUseCaseProvider, mediaDownloaderProvider, intunePolicyCheckerProvider);
  }

  /**
   * Positional. The argument order must match the ViewMmsViewModel constructor.
   */
  public static ViewMmsViewModel newInstance(GetMediaItemsUseCase getMediaItemsUseCase,
      MediaDownloader mediaDownloader, IntunePolicyChecker intunePolicyChecker) {
    return new ViewMmsViewModel(getMediaItemsUseCase, mediaDownloader, intunePolicyChecker);
  }
}
