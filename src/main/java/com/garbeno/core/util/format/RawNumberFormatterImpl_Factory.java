/*
 * Builds RawNumberFormatterImpl for Dagger from two providers, a PhoneNumberRegionCodeProvider and
 * libphonenumber's PhoneNumberUtil. get() resolves the region code provider first and
 * PhoneNumberUtil second, then passes both to newInstance(), which calls the constructor. create()
 * wraps the providers statically, and newInstance() lets callers build directly.
 */
package com.garbeno.core.util.format;

import com.garbeno.core.util.PhoneNumberRegionCodeProvider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RawNumberFormatterImpl_Factory implements Factory<RawNumberFormatterImpl> {
  /**
   * The region code source is the PhoneNumberRegionCodeProvider interface from the parent package,
   * so the formatter depends on that interface and not on a fixed implementation.
   */
  private final Provider<PhoneNumberRegionCodeProvider> regionCodeProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public RawNumberFormatterImpl_Factory(Provider<PhoneNumberRegionCodeProvider> regionCodeProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.regionCodeProvider = regionCodeProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public RawNumberFormatterImpl get() {
    return newInstance(regionCodeProvider.get(), phoneNumberUtilProvider.get());
  }

  public static RawNumberFormatterImpl_Factory create(
      Provider<PhoneNumberRegionCodeProvider> regionCodeProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new RawNumberFormatterImpl_Factory(regionCodeProvider, phoneNumberUtilProvider);
  }

  public static RawNumberFormatterImpl newInstance(PhoneNumberRegionCodeProvider regionCodeProvider,
      PhoneNumberUtil phoneNumberUtil) {
    return new RawNumberFormatterImpl(regionCodeProvider, phoneNumberUtil);
  }
}
