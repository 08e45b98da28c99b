package co.renmetor.conversation.share.di;

import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker;

import com.garbeno.composer.media.MediaSizeLimitUseCase;

import rf.e_2;
import rf.h_2;
import rf.i_2;

public final class ShareUtilitiesModule_ProvidesShareMediaCheckerFactory implements e_2<ShareMediaChecker> {
  /**
   * Every get() uses the same module instance. Only the size-limit use case is fetched anew each
   * time.
   */
  private final ShareUtilitiesModule module;

  private final i_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider;

  public ShareUtilitiesModule_ProvidesShareMediaCheckerFactory(ShareUtilitiesModule module,
      i_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider) {
    this.module = module;
    this.mediaSizeLimitUseCaseProvider = mediaSizeLimitUseCaseProvider;
  }

  @Override
  public ShareMediaChecker get() {
    return providesShareMediaChecker(module, mediaSizeLimitUseCaseProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMediaCheckerFactory create(
      ShareUtilitiesModule module,
      i_2<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider) {
    return new ShareUtilitiesModule_ProvidesShareMediaCheckerFactory(module, mediaSizeLimitUseCaseProvider);
  }

  public static ShareMediaChecker providesShareMediaChecker(ShareUtilitiesModule instance,
      MediaSizeLimitUseCase mediaSizeLimitUseCase) {
    // The checker comes from the module's createMediaChecker and passes through h_2.e before it
    // reaches the caller.
    return h_2.e(instance.createMediaChecker(mediaSizeLimitUseCase));
  }
}
