/*
 * Supplies GetPrimaryNumberCallerIdUseCaseImpl, whose only dependency is a UserRepository.
 */
package com.garbeno.settings.provider.remote.domain;

import co.renmetor.core.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrimaryNumberCallerIdUseCaseImpl_Factory implements Factory<GetPrimaryNumberCallerIdUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetPrimaryNumberCallerIdUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPrimaryNumberCallerIdUseCaseImpl get() {
    // Each get asks the provider for a repository and wraps it in a new use case. Whether the
    // repository is shared across calls depends on how that provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetPrimaryNumberCallerIdUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPrimaryNumberCallerIdUseCaseImpl_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider involved.
   */
  public static GetPrimaryNumberCallerIdUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetPrimaryNumberCallerIdUseCaseImpl(userRepository);
  }
}
