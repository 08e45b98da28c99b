/*
 * Builds GetPersonalWorkingHoursSettingUseCaseImpl objects for Dagger from a UserRepository, a
 * SettingsProvider and a String URL. get() resolves all three Providers and passes them in that
 * order to newInstance, which calls the constructor. create just wraps the Providers in a new
 * factory.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPersonalWorkingHoursSettingUseCaseImpl_Factory implements Factory<GetPersonalWorkingHoursSettingUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * A bare String dependency: the compiler accepts any String bound to this slot, so the binding
   * must supply the API URL.
   */
  private final Provider<String> apiUrlProvider;

  public GetPersonalWorkingHoursSettingUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<String> apiUrlProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public GetPersonalWorkingHoursSettingUseCaseImpl get() {
    // The URL string is fetched again on each call, like the other two dependencies. A binding
    // that yields different strings would therefore give use cases with different URLs.
    return newInstance(userRepositoryProvider.get(), settingsProvider.get(), apiUrlProvider.get());
  }

  public static GetPersonalWorkingHoursSettingUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<String> apiUrlProvider) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl_Factory(userRepositoryProvider, settingsProvider, apiUrlProvider);
  }

  /**
   * apiUrl is passed through exactly as given, third in the constructor call.
   */
  public static GetPersonalWorkingHoursSettingUseCaseImpl newInstance(
      UserRepository userRepository, SettingsProvider settingsProvider,
      String apiUrl) {
    return new GetPersonalWorkingHoursSettingUseCaseImpl(userRepository, settingsProvider, apiUrl);
  }
}
