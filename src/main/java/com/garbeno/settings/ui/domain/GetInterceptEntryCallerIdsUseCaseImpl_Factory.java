package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Produces a fresh GetInterceptEntryCallerIdsUseCaseImpl per get(), resolving all three providers
 * each time.
 */
public final class GetInterceptEntryCallerIdsUseCaseImpl_Factory implements e_2<GetInterceptEntryCallerIdsUseCaseImpl> {
  private final i_2<SettingsProvider> settingsProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<RawNumberFormatter> rawNumberFormatterProvider;

  public GetInterceptEntryCallerIdsUseCaseImpl_Factory(i_2<SettingsProvider> settingsProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider) {
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
  }

  @Override
  public GetInterceptEntryCallerIdsUseCaseImpl get() {
    // All three parameter types differ, so a misordered argument fails to compile rather than
    // binding the wrong dependency.
    return newInstance(settingsProvider.get(), userRepositoryProvider.get(), rawNumberFormatterProvider.get());
  }

  public static GetInterceptEntryCallerIdsUseCaseImpl_Factory create(
      i_2<SettingsProvider> settingsProvider, i_2<UserRepository> userRepositoryProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider) {
    return new GetInterceptEntryCallerIdsUseCaseImpl_Factory(settingsProvider, userRepositoryProvider, rawNumberFormatterProvider);
  }

  public static GetInterceptEntryCallerIdsUseCaseImpl newInstance(SettingsProvider settingsProvider,
      UserRepository userRepository, RawNumberFormatter rawNumberFormatter) {
    return new GetInterceptEntryCallerIdsUseCaseImpl(settingsProvider, userRepository, rawNumberFormatter);
  }
}
