/*
 * Builds RefreshGroupsUnreadMessagesUseCaseImpl from an AppLog, a FeedItemApi and a GroupDao. The
 * providers are held from construction and resolved together on each get. The resolved values then
 * pass to newInstance, which returns a new use case every time.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshGroupsUnreadMessagesUseCaseImpl_Factory implements Factory<RefreshGroupsUnreadMessagesUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<FeedItemApi> feedItemApiProvider;

  private final Provider<GroupDao> groupDaoProvider;

  /**
   * Captures the three providers without calling them.
   */
  public RefreshGroupsUnreadMessagesUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<FeedItemApi> feedItemApiProvider, Provider<GroupDao> groupDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.feedItemApiProvider = feedItemApiProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public RefreshGroupsUnreadMessagesUseCaseImpl get() {
    // Order is log, feed API, group DAO, matching the constructor; this factory keeps none of the
    // resolved values.
    return newInstance(appLogProvider.get(), feedItemApiProvider.get(), groupDaoProvider.get());
  }

  public static RefreshGroupsUnreadMessagesUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<FeedItemApi> feedItemApiProvider,
      Provider<GroupDao> groupDaoProvider) {
    return new RefreshGroupsUnreadMessagesUseCaseImpl_Factory(appLogProvider, feedItemApiProvider, groupDaoProvider);
  }

  /**
   * Static form that takes resolved values, in the same order get passes them.
   */
  public static RefreshGroupsUnreadMessagesUseCaseImpl newInstance(AppLog appLog,
      FeedItemApi feedItemApi, GroupDao groupDao) {
    return new RefreshGroupsUnreadMessagesUseCaseImpl(appLog, feedItemApi, groupDao);
  }
}
