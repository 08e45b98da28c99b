/*
 * Builds IsAgentLoginLogoutEnabledUseCaseImpl from a UserRepository and a
 * GetRemoteConfigValueUseCase. The providers are stored at construction. Get resolves the
 * repository first, then remote config, and passes both to newInstance, which constructs a new use
 * case on each call.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsAgentLoginLogoutEnabledUseCaseImpl_Factory implements Factory<IsAgentLoginLogoutEnabledUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  public IsAgentLoginLogoutEnabledUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    // Stores providers without calling them, so neither dependency is created when the factory is.
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public IsAgentLoginLogoutEnabledUseCaseImpl get() {
    // Both values are fetched fresh on every get; this factory keeps neither of them.
    return newInstance(userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static IsAgentLoginLogoutEnabledUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new IsAgentLoginLogoutEnabledUseCaseImpl_Factory(userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Argument order is repository then remote config, matching get and the constructor.
   */
  public static IsAgentLoginLogoutEnabledUseCaseImpl newInstance(UserRepository userRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new IsAgentLoginLogoutEnabledUseCaseImpl(userRepository, getRemoteConfigValueUseCase);
  }
}
