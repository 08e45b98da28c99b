/*
 * Dagger factory for PhoneNumberRegionCodeProviderImpl, whose only dependency is a libphonenumber
 * PhoneNumberUtil. The provider is held unresolved until get, which fetches the util and
 * constructs a fresh instance through newInstance on each call. Any scoping or caching is left to
 * whatever wraps this factory.
 */
package co.renmetor.core.util;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PhoneNumberRegionCodeProviderImpl_Factory implements Factory<PhoneNumberRegionCodeProviderImpl> {
  private final Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider;

  public PhoneNumberRegionCodeProviderImpl_Factory(
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    this.thirdPartyPhoneNumberUtilProvider = thirdPartyPhoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberRegionCodeProviderImpl get() {
    return newInstance(thirdPartyPhoneNumberUtilProvider.get());
  }

  public static PhoneNumberRegionCodeProviderImpl_Factory create(
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    return new PhoneNumberRegionCodeProviderImpl_Factory(thirdPartyPhoneNumberUtilProvider);
  }

  public static PhoneNumberRegionCodeProviderImpl newInstance(
      PhoneNumberUtil thirdPartyPhoneNumberUtil) {
    return new PhoneNumberRegionCodeProviderImpl(thirdPartyPhoneNumberUtil);
  }
}
