package com.garbeno.core.domain.usecase;

import Kb.e_2;

import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import td.a_2;

/**
 * Creates a new FetchGroupsUnreadMessagesUseCaseImpl on every get(). The feed item API, DAO and
 * repository are passed in as three separate dependencies.
 */
public final class FetchGroupsUnreadMessagesUseCaseImpl_Factory implements e_2<FetchGroupsUnreadMessagesUseCaseImpl> {
  private final a_2<AppLog> appLogProvider;

  private final a_2<FeedItemApi> feedItemApiProvider;

  private final a_2<FeedItemDao> feedItemDaoProvider;

  private final a_2<FeedItemRepository> feedItemRepositoryProvider;

  public FetchGroupsUnreadMessagesUseCaseImpl_Factory(a_2<AppLog> appLogProvider,
      a_2<FeedItemApi> feedItemApiProvider, a_2<FeedItemDao> feedItemDaoProvider,
      a_2<FeedItemRepository> feedItemRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.feedItemApiProvider = feedItemApiProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
  }

  @Override
  public FetchGroupsUnreadMessagesUseCaseImpl get() {
    // All four holders are queried on every call, in constructor order: logger, API, DAO,
    // repository.
    return newInstance(appLogProvider.get(), feedItemApiProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get());
  }

  public static FetchGroupsUnreadMessagesUseCaseImpl_Factory create(
      a_2<AppLog> appLogProvider, a_2<FeedItemApi> feedItemApiProvider,
      a_2<FeedItemDao> feedItemDaoProvider,
      a_2<FeedItemRepository> feedItemRepositoryProvider) {
    return new FetchGroupsUnreadMessagesUseCaseImpl_Factory(appLogProvider, feedItemApiProvider, feedItemDaoProvider, feedItemRepositoryProvider);
  }

  /**
   * For callers that already hold the four dependencies. No holder is consulted.
   */
  public static FetchGroupsUnreadMessagesUseCaseImpl newInstance(AppLog appLog,
      FeedItemApi feedItemApi, FeedItemDao feedItemDao, FeedItemRepository feedItemRepository) {
    return new FetchGroupsUnreadMessagesUseCaseImpl(appLog, feedItemApi, feedItemDao, feedItemRepository);
  }
}
