/*
 * Sets the device id provider and login helper fields of an FcmTokenService after construction.
 * injectMembers reads both stored providers and passes each result to its static setter; the
 * setters may also be called on their own.
 */
package co.renmetor.service;

import co.renmetor.core.util.DeviceIdProvider;
import co.renmetor.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmTokenService_MembersInjector implements MembersInjector<FcmTokenService> {
  private final Provider<DeviceIdProvider> idProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public FcmTokenService_MembersInjector(Provider<DeviceIdProvider> idProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.idProvider = idProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<FcmTokenService> create(Provider<DeviceIdProvider> idProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new FcmTokenService_MembersInjector(idProvider, loginUtilProvider);
  }

  @Override
  public void injectMembers(FcmTokenService instance) {
    // If the first provider throws, the call stops before the login helper is set.
    injectIdProvider(instance, idProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectIdProvider(FcmTokenService instance, DeviceIdProvider idProvider) {
    instance.idProvider = idProvider;
  }

  public static void injectLoginUtil(FcmTokenService instance, LoginUtil loginUtil) {
    // This direct field write needs the field to stay accessible from this package.
    instance.loginUtil = loginUtil;
  }
}
