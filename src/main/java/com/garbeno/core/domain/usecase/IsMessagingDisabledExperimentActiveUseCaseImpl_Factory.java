/*
 * Builds IsMessagingDisabledExperimentActiveUseCaseImpl from a single UserRepository. Get resolves
 * the repository provider and hands the result to newInstance, producing a new use case on every
 * call.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMessagingDisabledExperimentActiveUseCaseImpl_Factory implements Factory<IsMessagingDisabledExperimentActiveUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsMessagingDisabledExperimentActiveUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    // Stores the provider only; the repository is requested later, inside get.
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsMessagingDisabledExperimentActiveUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsMessagingDisabledExperimentActiveUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsMessagingDisabledExperimentActiveUseCaseImpl_Factory(userRepositoryProvider);
  }

  /**
   * Takes a resolved UserRepository, so it can be used without a provider.
   */
  public static IsMessagingDisabledExperimentActiveUseCaseImpl newInstance(
      UserRepository userRepository) {
    return new IsMessagingDisabledExperimentActiveUseCaseImpl(userRepository);
  }
}
