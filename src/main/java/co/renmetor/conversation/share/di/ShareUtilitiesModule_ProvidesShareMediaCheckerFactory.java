/*
 * Exposes ShareUtilitiesModule's createMediaChecker to Dagger as the ShareMediaChecker binding,
 * built from a MediaSizeLimitUseCase. The module is stored as an object, not a provider, so the
 * same module serves every get() call. The size limit use case, by contrast, is resolved from its
 * provider on each call.
 */
package co.renmetor.conversation.share.di;

import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker;

import com.garbeno.composer.media.MediaSizeLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareUtilitiesModule_ProvidesShareMediaCheckerFactory implements Factory<ShareMediaChecker> {
  private final ShareUtilitiesModule module;

  private final Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider;

  public ShareUtilitiesModule_ProvidesShareMediaCheckerFactory(ShareUtilitiesModule module,
      Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider) {
    this.module = module;
    this.mediaSizeLimitUseCaseProvider = mediaSizeLimitUseCaseProvider;
  }

  @Override
  public ShareMediaChecker get() {
    // Every call invokes createMediaChecker again, and this factory keeps no checker of its own
    // between calls.
    return providesShareMediaChecker(module, mediaSizeLimitUseCaseProvider.get());
  }

  public static ShareUtilitiesModule_ProvidesShareMediaCheckerFactory create(
      ShareUtilitiesModule module,
      Provider<MediaSizeLimitUseCase> mediaSizeLimitUseCaseProvider) {
    return new ShareUtilitiesModule_ProvidesShareMediaCheckerFactory(module, mediaSizeLimitUseCaseProvider);
  }

  public static ShareMediaChecker providesShareMediaChecker(ShareUtilitiesModule instance,
      MediaSizeLimitUseCase mediaSizeLimitUseCase) {
    // The checker comes from the module's createMediaChecker and passes through Preconditions.checkNotNullFromProvides before it
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.createMediaChecker(mediaSizeLimitUseCase));
  }
}
