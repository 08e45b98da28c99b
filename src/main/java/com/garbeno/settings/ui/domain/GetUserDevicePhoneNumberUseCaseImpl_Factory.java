package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.local.util.TelephonyStateProvider;

import rf.e_2;
import rf.i_2;

/**
 * Each get() asks the TelephonyStateProvider source again and returns a new
 * GetUserDevicePhoneNumberUseCaseImpl; no result is reused between calls.
 */
public final class GetUserDevicePhoneNumberUseCaseImpl_Factory implements e_2<GetUserDevicePhoneNumberUseCaseImpl> {
  private final i_2<TelephonyStateProvider> telephonyStateProvider;

  public GetUserDevicePhoneNumberUseCaseImpl_Factory(
      i_2<TelephonyStateProvider> telephonyStateProvider) {
    this.telephonyStateProvider = telephonyStateProvider;
  }

  @Override
  public GetUserDevicePhoneNumberUseCaseImpl get() {
    return newInstance(telephonyStateProvider.get());
  }

  public static GetUserDevicePhoneNumberUseCaseImpl_Factory create(
      i_2<TelephonyStateProvider> telephonyStateProvider) {
    return new GetUserDevicePhoneNumberUseCaseImpl_Factory(telephonyStateProvider);
  }

  public static GetUserDevicePhoneNumberUseCaseImpl newInstance(
      TelephonyStateProvider telephonyStateProvider) {
    return new GetUserDevicePhoneNumberUseCaseImpl(telephonyStateProvider);
  }
}
