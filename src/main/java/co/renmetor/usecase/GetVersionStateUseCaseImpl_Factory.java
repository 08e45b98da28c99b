/*
 * Supplies GetVersionStateUseCaseImpl with an app metadata provider and a remote config lookup use
 * case. get pulls one value from each Provider, app metadata first, and passes both to
 * newInstance, which calls the constructor. create is a static route to the same two-Provider
 * factory.
 */
package co.renmetor.usecase;

import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVersionStateUseCaseImpl_Factory implements Factory<GetVersionStateUseCaseImpl> {
  private final Provider<AppMetadataProvider> appMetadataProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase;

  public GetVersionStateUseCaseImpl_Factory(Provider<AppMetadataProvider> appMetadataProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase) {
    this.appMetadataProvider = appMetadataProvider;
    this.remoteConfigValueUseCase = remoteConfigValueUseCase;
  }

  @Override
  public GetVersionStateUseCaseImpl get() {
    // A new GetVersionStateUseCaseImpl is built on every call. If appMetadataProvider.get()
    // throws, the remote config Provider is never asked.
    return newInstance(appMetadataProvider.get(), remoteConfigValueUseCase.get());
  }

  public static GetVersionStateUseCaseImpl_Factory create(
      Provider<AppMetadataProvider> appMetadataProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCase) {
    return new GetVersionStateUseCaseImpl_Factory(appMetadataProvider, remoteConfigValueUseCase);
  }

  public static GetVersionStateUseCaseImpl newInstance(AppMetadataProvider appMetadataProvider,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
    return new GetVersionStateUseCaseImpl(appMetadataProvider, remoteConfigValueUseCase);
  }
}
