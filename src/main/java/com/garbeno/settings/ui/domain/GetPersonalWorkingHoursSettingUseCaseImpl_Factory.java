package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fresh use case per get(); no instance is cached.
 */
public final class GetPersonalWorkingHoursSettingUseCaseImpl_Factory implements Factory<GetPersonalWorkingHoursSettingUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * A bare String dependency: the compiler accepts any String bound to this slot, so the binding
   * must supply the working-hours key.
   */
  private final Provider<String> personalWorkingHoursKeyProvider;

  public GetPersonalWorkingHoursSettingUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<String> personalWorkingHoursKeyProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.personalWorkingHoursKeyProvider = personalWorkingHoursKeyProvider;
  }

  @Override
  public GetPersonalWorkingHoursSettingUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), settingsProvider.get(), personalWorkingHoursKeyProvider.get());
  }

  public static GetPersonalWorkingHoursSettingUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<String> personalWorkingHoursKeyProvider) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl_Factory(userRepositoryProvider, settingsProvider, personalWorkingHoursKeyProvider);
  }

  public static GetPersonalWorkingHoursSettingUseCaseImpl newInstance(
      UserRepository userRepository, SettingsProvider settingsProvider,
      String personalWorkingHoursKey) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl(userRepository, settingsProvider, personalWorkingHoursKey);
  }
}
