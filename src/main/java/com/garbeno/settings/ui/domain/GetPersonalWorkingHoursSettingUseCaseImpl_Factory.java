package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Fresh use case per get(); no instance is cached.
 */
public final class GetPersonalWorkingHoursSettingUseCaseImpl_Factory implements e_2<GetPersonalWorkingHoursSettingUseCaseImpl> {
  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<SettingsProvider> settingsProvider;

  /**
   * A bare String dependency: the compiler accepts any String bound to this slot, so the binding
   * must supply the working-hours key.
   */
  private final i_2<String> personalWorkingHoursKeyProvider;

  public GetPersonalWorkingHoursSettingUseCaseImpl_Factory(
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider,
      i_2<String> personalWorkingHoursKeyProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.personalWorkingHoursKeyProvider = personalWorkingHoursKeyProvider;
  }

  @Override
  public GetPersonalWorkingHoursSettingUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), settingsProvider.get(), personalWorkingHoursKeyProvider.get());
  }

  public static GetPersonalWorkingHoursSettingUseCaseImpl_Factory create(
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider,
      i_2<String> personalWorkingHoursKeyProvider) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl_Factory(userRepositoryProvider, settingsProvider, personalWorkingHoursKeyProvider);
  }

  public static GetPersonalWorkingHoursSettingUseCaseImpl newInstance(
      UserRepository userRepository, SettingsProvider settingsProvider,
      String personalWorkingHoursKey) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl(userRepository, settingsProvider, personalWorkingHoursKey);
  }
}
