/*
 * Supplies GetCallingPermissionBannerUseCaseImpl instances for Dagger from providers of a
 * calling-permissions manager, a SettingsProvider and Resources. The constructor and create() only
 * store the providers. None is read until get(), which resolves all three and passes them to
 * newInstance() to build the use case.
 */
package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCallingPermissionBannerUseCaseImpl_Factory implements Factory<GetCallingPermissionBannerUseCaseImpl> {
  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public GetCallingPermissionBannerUseCaseImpl_Factory(
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Resources> resourcesProvider) {
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetCallingPermissionBannerUseCaseImpl get() {
    // Arguments are evaluated left to right: the permissions manager first, then settings, then
    // resources. If one provider throws, the later ones are never read and no use case is built.
    return newInstance(callingPermissionsManagerProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  public static GetCallingPermissionBannerUseCaseImpl_Factory create(
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Resources> resourcesProvider) {
    return new GetCallingPermissionBannerUseCaseImpl_Factory(callingPermissionsManagerProvider, settingsProvider, resourcesProvider);
  }

  /**
   * This method takes dependencies that are already resolved, so it does no provider lookups of
   * its own.
   */
  public static GetCallingPermissionBannerUseCaseImpl newInstance(
      CallingPermissionsManager callingPermissionsManager, SettingsProvider settingsProvider,
      Resources resources) {
    return new GetCallingPermissionBannerUseCaseImpl(callingPermissionsManager, settingsProvider, resources);
  }
}
