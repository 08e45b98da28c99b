package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.remote.RemoteSettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Each get() resolves both providers again and constructs a fresh use case; no instance is kept
 * between calls.
 */
public final class GetHistoricalCarrierNumbersUseCaseImpl_Factory implements e_2<GetHistoricalCarrierNumbersUseCaseImpl> {
  private final i_2<RemoteSettingsProvider> remoteSettingsProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public GetHistoricalCarrierNumbersUseCaseImpl_Factory(
      i_2<RemoteSettingsProvider> remoteSettingsProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHistoricalCarrierNumbersUseCaseImpl get() {
    // Providers are resolved in constructor-parameter order: remote settings first, then the user
    // repository.
    return newInstance(remoteSettingsProvider.get(), userRepositoryProvider.get());
  }

  public static GetHistoricalCarrierNumbersUseCaseImpl_Factory create(
      i_2<RemoteSettingsProvider> remoteSettingsProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new GetHistoricalCarrierNumbersUseCaseImpl_Factory(remoteSettingsProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the GetHistoricalCarrierNumbersUseCaseImpl constructor.
   */
  public static GetHistoricalCarrierNumbersUseCaseImpl newInstance(
      RemoteSettingsProvider remoteSettingsProvider, UserRepository userRepository) {
    return new GetHistoricalCarrierNumbersUseCaseImpl(remoteSettingsProvider, userRepository);
  }
}
