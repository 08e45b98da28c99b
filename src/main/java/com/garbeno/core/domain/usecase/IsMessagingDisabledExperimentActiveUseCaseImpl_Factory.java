package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import injection.Button2;
import injection.ValueProvider;

/**
 * A new use case is built on every get(); the user repository is resolved eagerly each call.
 */
public final class IsMessagingDisabledExperimentActiveUseCaseImpl_Factory implements Button2<IsMessagingDisabledExperimentActiveUseCaseImpl> {
  private final ValueProvider<UserRepository> userRepositoryProvider;

  public IsMessagingDisabledExperimentActiveUseCaseImpl_Factory(
      ValueProvider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsMessagingDisabledExperimentActiveUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsMessagingDisabledExperimentActiveUseCaseImpl_Factory create(
      ValueProvider<UserRepository> userRepositoryProvider) {
    return new IsMessagingDisabledExperimentActiveUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static IsMessagingDisabledExperimentActiveUseCaseImpl newInstance(
      UserRepository userRepository) {
    return new IsMessagingDisabledExperimentActiveUseCaseImpl(userRepository);
  }
}
