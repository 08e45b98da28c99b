package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import injection.Button2;
import injection.ValueProvider;

/**
 * Each get() resolves all four providers eagerly, in the order user repository, log, group DAO,
 * remote config, and builds a new use case.
 */
public final class GetDutyStatusOptionsUseCaseImpl_Factory implements Button2<GetDutyStatusOptionsUseCaseImpl> {
  private final ValueProvider<UserRepository> userRepositoryProvider;

  private final ValueProvider<AppLog> appLogProvider;

  private final ValueProvider<GroupDao> groupDaoProvider;

  private final ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * The constructor, create and newInstance share one parameter order.
   * GetSendFaxSupportedUseCaseImpl_Factory takes the same four types in a different order, so do
   * not copy argument lists between them.
   */
  public GetDutyStatusOptionsUseCaseImpl_Factory(ValueProvider<UserRepository> userRepositoryProvider,
      ValueProvider<AppLog> appLogProvider, ValueProvider<GroupDao> groupDaoProvider,
      ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public GetDutyStatusOptionsUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), appLogProvider.get(), groupDaoProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static GetDutyStatusOptionsUseCaseImpl_Factory create(
      ValueProvider<UserRepository> userRepositoryProvider, ValueProvider<AppLog> appLogProvider,
      ValueProvider<GroupDao> groupDaoProvider,
      ValueProvider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new GetDutyStatusOptionsUseCaseImpl_Factory(userRepositoryProvider, appLogProvider, groupDaoProvider, getRemoteConfigValueUseCaseProvider);
  }

  public static GetDutyStatusOptionsUseCaseImpl newInstance(UserRepository userRepository,
      AppLog appLog, GroupDao groupDao, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new GetDutyStatusOptionsUseCaseImpl(userRepository, appLog, groupDao, getRemoteConfigValueUseCase);
  }
}
