/*
 * Builds GetDutyStatusOptionsUseCaseImpl from a UserRepository, an AppLog, a GroupDao and a
 * GetRemoteConfigValueUseCase. The constructor and create only capture the four providers. Get
 * resolves them in declaration order and passes them by position to newInstance, which calls the
 * use-case constructor. No instance is cached here, so every get builds a new use case.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDutyStatusOptionsUseCaseImpl_Factory implements Factory<GetDutyStatusOptionsUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * Stores the providers without calling any, so none of the four dependencies exists yet when the
   * factory does.
   */
  public GetDutyStatusOptionsUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppLog> appLogProvider, Provider<GroupDao> groupDaoProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public GetDutyStatusOptionsUseCaseImpl get() {
    // All four providers are resolved on every call, in the order user repository, log, group DAO,
    // remote config. If any provider throws, construction stops before the use case exists.
    return newInstance(userRepositoryProvider.get(), appLogProvider.get(), groupDaoProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static GetDutyStatusOptionsUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<AppLog> appLogProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new GetDutyStatusOptionsUseCaseImpl_Factory(userRepositoryProvider, appLogProvider, groupDaoProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * A new dependency has to be added to the fields, both constructor parameter lists, get and this
   * signature together, at the same position in each.
   */
  public static GetDutyStatusOptionsUseCaseImpl newInstance(UserRepository userRepository,
      AppLog appLog, GroupDao groupDao, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new GetDutyStatusOptionsUseCaseImpl(userRepository, appLog, groupDao, getRemoteConfigValueUseCase);
  }
}
