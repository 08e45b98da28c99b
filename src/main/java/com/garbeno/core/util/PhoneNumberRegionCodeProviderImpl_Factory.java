/*
 * Builds PhoneNumberRegionCodeProviderImpl for Dagger from a provider of libphonenumber's
 * PhoneNumberUtil; get() resolves that provider and passes the result to newInstance(), which
 * calls the constructor.
 */
package com.garbeno.core.util;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneNumberRegionCodeProviderImpl_Factory implements Factory<PhoneNumberRegionCodeProviderImpl> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberRegionCodeProviderImpl_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberRegionCodeProviderImpl get() {
    // Each call makes a new PhoneNumberRegionCodeProviderImpl; whether those objects share one
    // PhoneNumberUtil depends on how its provider is bound.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberRegionCodeProviderImpl_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberRegionCodeProviderImpl_Factory(phoneNumberUtilProvider);
  }

  public static PhoneNumberRegionCodeProviderImpl newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberRegionCodeProviderImpl(phoneNumberUtil);
  }
}
