/*
 * Builds GetHistoricalCarrierNumbersUseCaseImpl objects for Dagger from a RemoteSettingsProvider
 * and a UserRepository. create stores the two Provider handles in a new factory. get() resolves
 * both and passes them to newInstance, which calls the constructor directly.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.remote.RemoteSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHistoricalCarrierNumbersUseCaseImpl_Factory implements Factory<GetHistoricalCarrierNumbersUseCaseImpl> {
  private final Provider<RemoteSettingsProvider> remoteSettingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetHistoricalCarrierNumbersUseCaseImpl_Factory(
      Provider<RemoteSettingsProvider> remoteSettingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHistoricalCarrierNumbersUseCaseImpl get() {
    // Arguments go in constructor order, remote settings first and the user repository second. The
    // two types differ, so swapping the Providers would fail to compile.
    return newInstance(remoteSettingsProvider.get(), userRepositoryProvider.get());
  }

  public static GetHistoricalCarrierNumbersUseCaseImpl_Factory create(
      Provider<RemoteSettingsProvider> remoteSettingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetHistoricalCarrierNumbersUseCaseImpl_Factory(remoteSettingsProvider, userRepositoryProvider);
  }

  public static GetHistoricalCarrierNumbersUseCaseImpl newInstance(
      RemoteSettingsProvider remoteSettingsProvider, UserRepository userRepository) {
    return new GetHistoricalCarrierNumbersUseCaseImpl(remoteSettingsProvider, userRepository);
  }
}
