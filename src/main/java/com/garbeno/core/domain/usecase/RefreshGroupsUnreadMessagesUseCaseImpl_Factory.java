package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.logging.AppLog;

import injection.Button2;
import injection.ValueProvider;

/**
 * Resolves log, feed item API and group DAO eagerly on each get(), in that order, and returns a
 * new use case every time.
 */
public final class RefreshGroupsUnreadMessagesUseCaseImpl_Factory implements Button2<RefreshGroupsUnreadMessagesUseCaseImpl> {
  private final ValueProvider<AppLog> appLogProvider;

  private final ValueProvider<FeedItemApi> feedItemApiProvider;

  private final ValueProvider<GroupDao> groupDaoProvider;

  public RefreshGroupsUnreadMessagesUseCaseImpl_Factory(ValueProvider<AppLog> appLogProvider,
      ValueProvider<FeedItemApi> feedItemApiProvider, ValueProvider<GroupDao> groupDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.feedItemApiProvider = feedItemApiProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public RefreshGroupsUnreadMessagesUseCaseImpl get() {
    return newInstance(appLogProvider.get(), feedItemApiProvider.get(), groupDaoProvider.get());
  }

  public static RefreshGroupsUnreadMessagesUseCaseImpl_Factory create(
      ValueProvider<AppLog> appLogProvider, ValueProvider<FeedItemApi> feedItemApiProvider,
      ValueProvider<GroupDao> groupDaoProvider) {
    return new RefreshGroupsUnreadMessagesUseCaseImpl_Factory(appLogProvider, feedItemApiProvider, groupDaoProvider);
  }

  /**
   * Argument order must match the RefreshGroupsUnreadMessagesUseCaseImpl constructor: log, API,
   * DAO.
   */
  public static RefreshGroupsUnreadMessagesUseCaseImpl newInstance(AppLog appLog,
      FeedItemApi feedItemApi, GroupDao groupDao) {
    return new RefreshGroupsUnreadMessagesUseCaseImpl(appLog, feedItemApi, groupDao);
  }
}
