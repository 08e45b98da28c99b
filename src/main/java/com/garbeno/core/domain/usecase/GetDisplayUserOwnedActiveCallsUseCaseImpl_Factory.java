/*
 * Creates GetDisplayUserOwnedActiveCallsUseCaseImpl instances backed by an ActiveCallRepository.
 * The factory holds only the repository provider; get resolves it and passes it to newInstance.
 * Each get therefore yields a fresh use case, even when the provider returns the same repository.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory implements Factory<GetDisplayUserOwnedActiveCallsUseCaseImpl> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  public GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
  }

  @Override
  public GetDisplayUserOwnedActiveCallsUseCaseImpl get() {
    return newInstance(activeCallRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly and adds no caching.
   */
  public static GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider) {
    return new GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory(activeCallRepositoryProvider);
  }

  /**
   * Usable without a factory when an ActiveCallRepository is already available.
   */
  public static GetDisplayUserOwnedActiveCallsUseCaseImpl newInstance(
      ActiveCallRepository activeCallRepository) {
    return new GetDisplayUserOwnedActiveCallsUseCaseImpl(activeCallRepository);
  }
}
