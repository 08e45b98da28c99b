/*
 * Builds GetInterceptEntryCallerIdsUseCaseImpl objects for Dagger from a SettingsProvider, a
 * UserRepository and a RawNumberFormatter. The three Provider handles sit in final fields, set
 * once by the constructor or by create. get() resolves each in field order and forwards them to
 * newInstance, the one place that calls the use case constructor.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInterceptEntryCallerIdsUseCaseImpl_Factory implements Factory<GetInterceptEntryCallerIdsUseCaseImpl> {
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RawNumberFormatter> rawNumberFormatterProvider;

  public GetInterceptEntryCallerIdsUseCaseImpl_Factory(Provider<SettingsProvider> settingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider) {
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
  }

  @Override
  public GetInterceptEntryCallerIdsUseCaseImpl get() {
    // Each get() asks all three Providers again. Any sharing of the settings, repository or
    // formatter between results therefore comes only from how those Providers are bound.
    return newInstance(settingsProvider.get(), userRepositoryProvider.get(), rawNumberFormatterProvider.get());
  }

  public static GetInterceptEntryCallerIdsUseCaseImpl_Factory create(
      Provider<SettingsProvider> settingsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider) {
    return new GetInterceptEntryCallerIdsUseCaseImpl_Factory(settingsProvider, userRepositoryProvider, rawNumberFormatterProvider);
  }

  public static GetInterceptEntryCallerIdsUseCaseImpl newInstance(SettingsProvider settingsProvider,
      UserRepository userRepository, RawNumberFormatter rawNumberFormatter) {
    return new GetInterceptEntryCallerIdsUseCaseImpl(settingsProvider, userRepository, rawNumberFormatter);
  }
}
