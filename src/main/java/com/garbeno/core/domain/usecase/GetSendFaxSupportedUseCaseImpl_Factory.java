/*
 * Builds GetSendFaxSupportedUseCaseImpl from an AppLog, a GroupDao, a UserRepository and a
 * GetRemoteConfigValueUseCase. The providers are stored at construction and resolved together on
 * each get. Get then passes them by position to newInstance, which returns a new use case every
 * time.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSendFaxSupportedUseCaseImpl_Factory implements Factory<GetSendFaxSupportedUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * Only captures the four providers; nothing is resolved here.
   */
  public GetSendFaxSupportedUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<GroupDao> groupDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.appLogProvider = appLogProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public GetSendFaxSupportedUseCaseImpl get() {
    // Resolution order is log, group DAO, user repository, remote config, matching the
    // constructor. GetDutyStatusOptionsUseCaseImpl_Factory takes the same four types but starts
    // with UserRepository, so code from one cannot be copied into the other unchanged.
    return newInstance(appLogProvider.get(), groupDaoProvider.get(), userRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  public static GetSendFaxSupportedUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<GroupDao> groupDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new GetSendFaxSupportedUseCaseImpl_Factory(appLogProvider, groupDaoProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Parameter order mirrors get and the use-case constructor, and all three must change together.
   */
  public static GetSendFaxSupportedUseCaseImpl newInstance(AppLog appLog, GroupDao groupDao,
      UserRepository userRepository, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new GetSendFaxSupportedUseCaseImpl(appLog, groupDao, userRepository, getRemoteConfigValueUseCase);
  }
}
