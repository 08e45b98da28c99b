package co.renmetor.usecase;

import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Holds only two references. Each get() constructs a new GetVersionStateUseCaseImpl from whatever
 * the two fields return at that moment.
 */
public final class GetVersionStateUseCaseImpl_Factory implements e_2<GetVersionStateUseCaseImpl> {
  private final i_2<AppMetadataProvider> appMetadataProvider;

  private final i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase;

  public GetVersionStateUseCaseImpl_Factory(i_2<AppMetadataProvider> appMetadataProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase) {
    this.appMetadataProvider = appMetadataProvider;
    this.remoteConfigValueUseCase = remoteConfigValueUseCase;
  }

  @Override
  public GetVersionStateUseCaseImpl get() {
    return newInstance(appMetadataProvider.get(), remoteConfigValueUseCase.get());
  }

  public static GetVersionStateUseCaseImpl_Factory create(
      i_2<AppMetadataProvider> appMetadataProvider,
      i_2<GetRemoteConfigValueUseCase> remoteConfigValueUseCase) {
    return new GetVersionStateUseCaseImpl_Factory(appMetadataProvider, remoteConfigValueUseCase);
  }

  /**
   * Builds the use case straight from resolved values, bypassing the fields. Parameter order
   * follows the target constructor.
   */
  public static GetVersionStateUseCaseImpl newInstance(AppMetadataProvider appMetadataProvider,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
    return new GetVersionStateUseCaseImpl(appMetadataProvider, remoteConfigValueUseCase);
  }
}
