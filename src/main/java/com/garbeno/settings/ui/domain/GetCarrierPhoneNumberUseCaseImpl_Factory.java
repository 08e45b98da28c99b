package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.remote.RemoteSettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Each get() resolves the provider and constructs a new use case, so nothing is cached here.
 */
public final class GetCarrierPhoneNumberUseCaseImpl_Factory implements e_2<GetCarrierPhoneNumberUseCaseImpl> {
  private final i_2<RemoteSettingsProvider> remoteSettingsProvider;

  public GetCarrierPhoneNumberUseCaseImpl_Factory(
      i_2<RemoteSettingsProvider> remoteSettingsProvider) {
    this.remoteSettingsProvider = remoteSettingsProvider;
  }

  @Override
  public GetCarrierPhoneNumberUseCaseImpl get() {
    return newInstance(remoteSettingsProvider.get());
  }

  public static GetCarrierPhoneNumberUseCaseImpl_Factory create(
      i_2<RemoteSettingsProvider> remoteSettingsProvider) {
    return new GetCarrierPhoneNumberUseCaseImpl_Factory(remoteSettingsProvider);
  }

  /**
   * Static path for callers that already hold a RemoteSettingsProvider.
   */
  public static GetCarrierPhoneNumberUseCaseImpl newInstance(
      RemoteSettingsProvider remoteSettingsProvider) {
    return new GetCarrierPhoneNumberUseCaseImpl(remoteSettingsProvider);
  }
}
