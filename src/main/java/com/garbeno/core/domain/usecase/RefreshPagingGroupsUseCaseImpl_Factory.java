/*
 * Builds RefreshPagingGroupsUseCaseImpl from a remote-config use case, a GroupPagingRepository and
 * an IsTractorSupplyExperimentEnabledUseCase. Unlike the other factories here, it does not resolve
 * the repository in get; it wraps that provider with DoubleCheck.lazy instead. The repository is
 * then produced only when get is first called on that Lazy, and that result is reused for later
 * calls on the same Lazy. The remote-config and experiment use cases are resolved right away. Each
 * get still returns a new use case holding its own Lazy.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.domain.repository.GroupPagingRepository;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class RefreshPagingGroupsUseCaseImpl_Factory implements Factory<RefreshPagingGroupsUseCaseImpl> {
  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GroupPagingRepository> groupPagingRepositoryProvider;

  /**
   * The experiment check is injected by its interface type and, unlike the repository, is resolved
   * eagerly in get.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  /**
   * Only stores providers. The Lazy is created in each get call, not here, so two use cases built
   * by this factory never share one repository Lazy.
   */
  public RefreshPagingGroupsUseCaseImpl_Factory(
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupPagingRepository> groupPagingRepositoryProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.groupPagingRepositoryProvider = groupPagingRepositoryProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
  }

  @Override
  public RefreshPagingGroupsUseCaseImpl get() {
    // DoubleCheck.lazy wraps the provider instead of calling it, so get() here never calls
    // groupPagingRepositoryProvider.get(). The other two are resolved immediately.
    return newInstance(getRemoteConfigValueUseCaseProvider.get(), DoubleCheck.lazy(groupPagingRepositoryProvider), isTractorSupplyExperimentEnabledUseCaseProvider.get());
  }

  /**
   * Create passes the raw repository provider; the Lazy wrapping happens only in get.
   */
  public static RefreshPagingGroupsUseCaseImpl_Factory create(
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupPagingRepository> groupPagingRepositoryProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
    return new RefreshPagingGroupsUseCaseImpl_Factory(getRemoteConfigValueUseCaseProvider, groupPagingRepositoryProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
  }

  /**
   * Takes a Lazy rather than a repository, matching the wrapped value that get() passes in.
   */
  public static RefreshPagingGroupsUseCaseImpl newInstance(
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      Lazy<GroupPagingRepository> groupPagingRepository,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase) {
    return new RefreshPagingGroupsUseCaseImpl(getRemoteConfigValueUseCase, groupPagingRepository, isTractorSupplyExperimentEnabledUseCase);
  }
}
