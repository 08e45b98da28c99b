/*
 * Supplies GetUserPhoneNumbersUseCaseImpl instances for Dagger from providers of a Context, a
 * SettingsProvider and a UserRepository. The constructor and create() only store the providers,
 * and get() reads them and builds a new use case through newInstance().
 */
package com.garbeno.navigation.domain.usecase;

import android.content.Context;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserPhoneNumbersUseCaseImpl_Factory implements Factory<GetUserPhoneNumbersUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserPhoneNumbersUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserPhoneNumbersUseCaseImpl get() {
    // The Context is resolved first, then settings, then the repository; a provider that throws
    // stops the later reads.
    return newInstance(contextProvider.get(), settingsProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserPhoneNumbersUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<SettingsProvider> settingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserPhoneNumbersUseCaseImpl_Factory(contextProvider, settingsProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved values without touching the providers; get() is a
   * thin wrapper around this method.
   */
  public static GetUserPhoneNumbersUseCaseImpl newInstance(Context context,
      SettingsProvider settingsProvider, UserRepository userRepository) {
    return new GetUserPhoneNumbersUseCaseImpl(context, settingsProvider, userRepository);
  }
}
