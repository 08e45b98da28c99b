/*
 * Builds GetUserDevicePhoneNumberUseCaseImpl objects for Dagger from a TelephonyStateProvider.
 * create and the constructor store that Provider handle. get() resolves it and passes the result
 * to newInstance, which calls the use case constructor directly.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.local.util.TelephonyStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserDevicePhoneNumberUseCaseImpl_Factory implements Factory<GetUserDevicePhoneNumberUseCaseImpl> {
  private final Provider<TelephonyStateProvider> telephonyStateProvider;

  public GetUserDevicePhoneNumberUseCaseImpl_Factory(
      Provider<TelephonyStateProvider> telephonyStateProvider) {
    this.telephonyStateProvider = telephonyStateProvider;
  }

  @Override
  public GetUserDevicePhoneNumberUseCaseImpl get() {
    // The TelephonyStateProvider is requested on each call rather than cached here, so every
    // result gets whatever instance its binding hands out.
    return newInstance(telephonyStateProvider.get());
  }

  public static GetUserDevicePhoneNumberUseCaseImpl_Factory create(
      Provider<TelephonyStateProvider> telephonyStateProvider) {
    return new GetUserDevicePhoneNumberUseCaseImpl_Factory(telephonyStateProvider);
  }

  public static GetUserDevicePhoneNumberUseCaseImpl newInstance(
      TelephonyStateProvider telephonyStateProvider) {
    return new GetUserDevicePhoneNumberUseCaseImpl(telephonyStateProvider);
  }
}
