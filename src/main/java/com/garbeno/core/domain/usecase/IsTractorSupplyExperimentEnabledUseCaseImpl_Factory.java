/*
 * Builds IsTractorSupplyExperimentEnabledUseCaseImpl from a single UserRepository. Each get call
 * resolves the provider and constructs a new use case through newInstance.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTractorSupplyExperimentEnabledUseCaseImpl_Factory implements Factory<IsTractorSupplyExperimentEnabledUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsTractorSupplyExperimentEnabledUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the provider; no repository is requested until get runs.
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsTractorSupplyExperimentEnabledUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsTractorSupplyExperimentEnabledUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsTractorSupplyExperimentEnabledUseCaseImpl_Factory(userRepositoryProvider);
  }

  /**
   * Static path that skips the provider and takes the repository directly.
   */
  public static IsTractorSupplyExperimentEnabledUseCaseImpl newInstance(
      UserRepository userRepository) {
    return new IsTractorSupplyExperimentEnabledUseCaseImpl(userRepository);
  }
}
