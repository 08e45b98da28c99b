/*
 * Builds FeedItemExistsUseCaseImpl objects around a FeedItemDao. create stores the provider, every
 * get reads it, and newInstance hands the result to the constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.store.dao.FeedItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedItemExistsUseCaseImpl_Factory implements Factory<FeedItemExistsUseCaseImpl> {
  private final Provider<FeedItemDao> feedItemDaoProvider;

  public FeedItemExistsUseCaseImpl_Factory(Provider<FeedItemDao> feedItemDaoProvider) {
    this.feedItemDaoProvider = feedItemDaoProvider;
  }

  @Override
  public FeedItemExistsUseCaseImpl get() {
    // Each get returns a new use case; the DAO it holds is whatever the provider yields at that
    // call.
    return newInstance(feedItemDaoProvider.get());
  }

  public static FeedItemExistsUseCaseImpl_Factory create(
      Provider<FeedItemDao> feedItemDaoProvider) {
    return new FeedItemExistsUseCaseImpl_Factory(feedItemDaoProvider);
  }

  public static FeedItemExistsUseCaseImpl newInstance(FeedItemDao feedItemDao) {
    return new FeedItemExistsUseCaseImpl(feedItemDao);
  }
}
