/*
 * Supplies FetchGroupsUnreadMessagesUseCaseImpl objects to the injection graph. The factory keeps
 * four providers, for an AppLog, a FeedItemApi, a FeedItemDao and a FeedItemRepository; get draws
 * one value from each and passes them to newInstance, which calls the constructor in the same
 * order. create and newInstance are static, so a caller can build the factory or the use case
 * directly.
 */
package com.garbeno.core.domain.usecase;

import dagger.internal.Factory;

import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import javax.inject.Provider;

public final class FetchGroupsUnreadMessagesUseCaseImpl_Factory implements Factory<FetchGroupsUnreadMessagesUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<FeedItemApi> feedItemApiProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  public FetchGroupsUnreadMessagesUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<FeedItemApi> feedItemApiProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.feedItemApiProvider = feedItemApiProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
  }

  @Override
  public FetchGroupsUnreadMessagesUseCaseImpl get() {
    // A new use case is built on each call; whether the four dependencies are shared between calls
    // is decided by the providers passed in, not here.
    return newInstance(appLogProvider.get(), feedItemApiProvider.get(), feedItemDaoProvider.get(), feedItemRepositoryProvider.get());
  }

  public static FetchGroupsUnreadMessagesUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<FeedItemApi> feedItemApiProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider) {
    return new FetchGroupsUnreadMessagesUseCaseImpl_Factory(appLogProvider, feedItemApiProvider, feedItemDaoProvider, feedItemRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor; all four parameter types differ, so a swapped pair of
   * arguments would fail to compile rather than wire the wrong dependency.
   */
  public static FetchGroupsUnreadMessagesUseCaseImpl newInstance(AppLog appLog,
      FeedItemApi feedItemApi, FeedItemDao feedItemDao, FeedItemRepository feedItemRepository) {
    return new FetchGroupsUnreadMessagesUseCaseImpl(appLog, feedItemApi, feedItemDao, feedItemRepository);
  }
}
