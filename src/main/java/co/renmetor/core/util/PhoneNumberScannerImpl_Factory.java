/*
 * Dagger factory for PhoneNumberScannerImpl, which needs a PhoneNumberRegionCodeProvider and a
 * libphonenumber PhoneNumberUtil. Both providers are stored at construction and only resolved in
 * get, which passes their results to newInstance and returns a new scanner per call. create
 * mirrors the constructor. newInstance builds a scanner from ready objects without going through
 * providers.
 */
package co.renmetor.core.util;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PhoneNumberScannerImpl_Factory implements Factory<PhoneNumberScannerImpl> {
  private final Provider<PhoneNumberRegionCodeProvider> regionCodeProvider;

  private final Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider;

  public PhoneNumberScannerImpl_Factory(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    this.regionCodeProvider = regionCodeProvider;
    this.thirdPartyPhoneNumberUtilProvider = thirdPartyPhoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberScannerImpl get() {
    // The region code provider is resolved before the util, matching the constructor's parameter
    // order.
    return newInstance(regionCodeProvider.get(), thirdPartyPhoneNumberUtilProvider.get());
  }

  public static PhoneNumberScannerImpl_Factory create(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> thirdPartyPhoneNumberUtilProvider) {
    return new PhoneNumberScannerImpl_Factory(regionCodeProvider, thirdPartyPhoneNumberUtilProvider);
  }

  public static PhoneNumberScannerImpl newInstance(PhoneNumberRegionCodeProvider regionCodeProvider,
      PhoneNumberUtil thirdPartyPhoneNumberUtil) {
    return new PhoneNumberScannerImpl(regionCodeProvider, thirdPartyPhoneNumberUtil);
  }
}
