package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.GroupPagingRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import inject.Provider;

import injection.BadgeDecoration;
import injection.Button2;
import injection.ValueProvider;

/**
 * Unlike the other two dependencies, the paging repository is not resolved when the use case is
 * built; the use case receives a Provider and chooses when to obtain it.
 */
public final class RefreshPagingGroupsUseCaseImpl_Factory implements Button2<RefreshPagingGroupsUseCaseImpl> {
  private final ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final ValueProvider<GroupPagingRepository> groupPagingRepositoryProvider;

  private final ValueProvider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  public RefreshPagingGroupsUseCaseImpl_Factory(
      ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      ValueProvider<GroupPagingRepository> groupPagingRepositoryProvider,
      ValueProvider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.groupPagingRepositoryProvider = groupPagingRepositoryProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
  }

  @Override
  public RefreshPagingGroupsUseCaseImpl get() {
    // BadgeDecoration.lazy wraps the provider instead of calling it, so get() here never calls
    // groupPagingRepositoryProvider.get(). The other two are resolved immediately.
    return newInstance(getRemoteConfigValueUseCaseProvider.get(), BadgeDecoration.lazy(groupPagingRepositoryProvider), isTractorSupplyExperimentEnabledUseCaseProvider.get());
  }

  public static RefreshPagingGroupsUseCaseImpl_Factory create(
      ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      ValueProvider<GroupPagingRepository> groupPagingRepositoryProvider,
      ValueProvider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    return new RefreshPagingGroupsUseCaseImpl_Factory(getRemoteConfigValueUseCaseProvider, groupPagingRepositoryProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
  }

  /**
   * Takes a Provider rather than a repository, matching the wrapped value that get() passes in.
   */
  public static RefreshPagingGroupsUseCaseImpl newInstance(
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      Provider<GroupPagingRepository> groupPagingRepository,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase) {
    return new RefreshPagingGroupsUseCaseImpl(getRemoteConfigValueUseCase, groupPagingRepository, isTractorSupplyExperimentEnabledUseCase);
  }
}
