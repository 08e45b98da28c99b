/*
 * Builds PhoneNumberScannerImpl for Dagger from two providers, a PhoneNumberRegionCodeProvider and
 * libphonenumber's PhoneNumberUtil. get() resolves both and passes them through newInstance() to
 * the constructor, and create() wraps the providers statically.
 */
package com.garbeno.core.util;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneNumberScannerImpl_Factory implements Factory<PhoneNumberScannerImpl> {
  /**
   * Because this is typed by the PhoneNumberRegionCodeProvider interface, the scanner receives
   * whichever implementation the Dagger graph binds to it, not a fixed class.
   */
  private final Provider<PhoneNumberRegionCodeProvider> regionCodeProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberScannerImpl_Factory(Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.regionCodeProvider = regionCodeProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberScannerImpl get() {
    // The region code provider is resolved before PhoneNumberUtil, following Java's left-to-right
    // argument order.
    return newInstance(regionCodeProvider.get(), phoneNumberUtilProvider.get());
  }

  public static PhoneNumberScannerImpl_Factory create(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberScannerImpl_Factory(regionCodeProvider, phoneNumberUtilProvider);
  }

  public static PhoneNumberScannerImpl newInstance(PhoneNumberRegionCodeProvider regionCodeProvider,
      PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberScannerImpl(regionCodeProvider, phoneNumberUtil);
  }
}
