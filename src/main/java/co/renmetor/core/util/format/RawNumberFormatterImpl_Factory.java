/*
 * Dagger factory for RawNumberFormatterImpl, which takes the same two dependencies as the phone
 * number scanner: a region code provider from the util package and a libphonenumber
 * PhoneNumberUtil. The providers are kept unresolved until get, which fetches both and builds a
 * new formatter through newInstance on every call. create and newInstance are static, so wiring
 * code can build the factory or the formatter without an instance.
 */
package co.renmetor.core.util.format;

import co.renmetor.core.util.PhoneNumberRegionCodeProvider;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class RawNumberFormatterImpl_Factory implements Factory<RawNumberFormatterImpl> {
  private final Provider<PhoneNumberRegionCodeProvider> regionCodeProvider;

  private final Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider;

  public RawNumberFormatterImpl_Factory(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    this.regionCodeProvider = regionCodeProvider;
    this.thirdPartyPhoneNumberUtilProvider = thirdPartyPhoneNumberUtilProvider;
  }

  @Override
  public RawNumberFormatterImpl get() {
    // Both providers are read in constructor parameter order, the region code provider first.
    return newInstance(regionCodeProvider.get(), thirdPartyPhoneNumberUtilProvider.get());
  }

  public static RawNumberFormatterImpl_Factory create(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    return new RawNumberFormatterImpl_Factory(regionCodeProvider, thirdPartyPhoneNumberUtilProvider);
  }

  public static RawNumberFormatterImpl newInstance(PhoneNumberRegionCodeProvider regionCodeProvider,
      PhoneNumberUtil thirdPartyPhoneNumberUtil) {
    return new RawNumberFormatterImpl(regionCodeProvider, thirdPartyPhoneNumberUtil);
  }
}
