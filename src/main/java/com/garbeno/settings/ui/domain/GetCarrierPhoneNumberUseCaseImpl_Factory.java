/*
 * Builds GetCarrierPhoneNumberUseCaseImpl objects for Dagger from a single RemoteSettingsProvider
 * dependency. get() asks the stored Provider for a RemoteSettingsProvider and hands it to the
 * static newInstance, which calls the constructor. create wraps a Provider in a new factory.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.remote.RemoteSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCarrierPhoneNumberUseCaseImpl_Factory implements Factory<GetCarrierPhoneNumberUseCaseImpl> {
  private final Provider<RemoteSettingsProvider> remoteSettingsProvider;

  public GetCarrierPhoneNumberUseCaseImpl_Factory(
      Provider<RemoteSettingsProvider> remoteSettingsProvider) {
    this.remoteSettingsProvider = remoteSettingsProvider;
  }

  @Override
  public GetCarrierPhoneNumberUseCaseImpl get() {
    // The dependency is resolved again on each call, so each call returns a new use case.
    return newInstance(remoteSettingsProvider.get());
  }

  public static GetCarrierPhoneNumberUseCaseImpl_Factory create(
      Provider<RemoteSettingsProvider> remoteSettingsProvider) {
    return new GetCarrierPhoneNumberUseCaseImpl_Factory(remoteSettingsProvider);
  }

  public static GetCarrierPhoneNumberUseCaseImpl newInstance(
      RemoteSettingsProvider remoteSettingsProvider) {
    return new GetCarrierPhoneNumberUseCaseImpl(remoteSettingsProvider);
  }
}
