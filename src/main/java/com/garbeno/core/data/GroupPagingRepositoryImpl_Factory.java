/*
 * Builds GroupPagingRepositoryImpl objects from four providers: the paging API, the log, the
 * paging DAO and a TransactionRunner. get resolves them in that order on each call. newInstance
 * then constructs the repository with the same order.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.network.api.GroupPagingApi;
import com.garbeno.core.data.store.dao.PagingGroupDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupPagingRepositoryImpl_Factory implements Factory<GroupPagingRepositoryImpl> {
  private final Provider<GroupPagingApi> apiProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<PagingGroupDao> daoProvider;

  private final Provider<TransactionRunner> runnerProvider;

  /**
   * Here the API provider comes before the log provider, the reverse of the channel and contact
   * factories. Each factory's own parameter order is the one that counts.
   */
  public GroupPagingRepositoryImpl_Factory(Provider<GroupPagingApi> apiProvider,
      Provider<AppLog> logProvider, Provider<PagingGroupDao> daoProvider,
      Provider<TransactionRunner> runnerProvider) {
    this.apiProvider = apiProvider;
    this.logProvider = logProvider;
    this.daoProvider = daoProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public GroupPagingRepositoryImpl get() {
    // All four providers are queried on every call, so each call yields a new repository built
    // from the values current at that moment.
    return newInstance(apiProvider.get(), logProvider.get(), daoProvider.get(), runnerProvider.get());
  }

  public static GroupPagingRepositoryImpl_Factory create(Provider<GroupPagingApi> apiProvider,
      Provider<AppLog> logProvider, Provider<PagingGroupDao> daoProvider,
      Provider<TransactionRunner> runnerProvider) {
    return new GroupPagingRepositoryImpl_Factory(apiProvider, logProvider, daoProvider, runnerProvider);
  }

  /**
   * The four parameter types are distinct, so swapping arguments does not compile.
   */
  public static GroupPagingRepositoryImpl newInstance(GroupPagingApi api, AppLog log,
      PagingGroupDao dao, TransactionRunner runner) {
    return new GroupPagingRepositoryImpl(api, log, dao, runner);
  }
}
