package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import injection.Button2;
import injection.ValueProvider;

/**
 * Each get() resolves the repository eagerly and builds a new use case, so no use case instance is
 * shared between callers.
 */
public final class GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory implements Button2<GetDisplayUserOwnedActiveCallsUseCaseImpl> {
  private final ValueProvider<ActiveCallRepository> activeCallRepositoryProvider;

  public GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory(
      ValueProvider<ActiveCallRepository> activeCallRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
  }

  @Override
  public GetDisplayUserOwnedActiveCallsUseCaseImpl get() {
    return newInstance(activeCallRepositoryProvider.get());
  }

  public static GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory create(
      ValueProvider<ActiveCallRepository> activeCallRepositoryProvider) {
    return new GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory(activeCallRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold an ActiveCallRepository and need no provider.
   */
  public static GetDisplayUserOwnedActiveCallsUseCaseImpl newInstance(
      ActiveCallRepository activeCallRepository) {
    return new GetDisplayUserOwnedActiveCallsUseCaseImpl(activeCallRepository);
  }
}
