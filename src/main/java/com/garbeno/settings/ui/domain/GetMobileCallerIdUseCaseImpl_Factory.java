/*
 * Dagger factory for GetMobileCallerIdUseCaseImpl, which needs a RawNumberFormatter, a
 * UserRepository and a SettingsProvider. get() takes one value from each of the three providers on
 * every call and passes them to newInstance, so each call builds a new use case. The static create
 * is another way to build the factory from the same providers.
 */
package com.garbeno.settings.ui.domain;

import co.renmetor.core.domain.repository.UserRepository;
import co.renmetor.core.util.format.RawNumberFormatter;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMobileCallerIdUseCaseImpl_Factory implements
    Factory<GetMobileCallerIdUseCaseImpl> {
  private final Provider<RawNumberFormatter> rawNumberFormatterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public GetMobileCallerIdUseCaseImpl_Factory(
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetMobileCallerIdUseCaseImpl get() {
    // Providers are queried in the same order as the constructor parameters, which is also the
    // order newInstance expects.
    return newInstance(rawNumberFormatterProvider.get(), userRepositoryProvider.get(), settingsProvider.get());
  }

  public static GetMobileCallerIdUseCaseImpl_Factory create(
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new GetMobileCallerIdUseCaseImpl_Factory(rawNumberFormatterProvider, userRepositoryProvider, settingsProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding them need no Provider wrappers.
   */
  public static GetMobileCallerIdUseCaseImpl newInstance(RawNumberFormatter rawNumberFormatter,
      UserRepository userRepository, SettingsProvider settingsProvider) {
    return new GetMobileCallerIdUseCaseImpl(rawNumberFormatter, userRepository, settingsProvider);
  }
}
