package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.EventFeedItemDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out an EventFeedItemDao. The DaoClient is fetched from its source on each get() and never
 * stored here.
 */
public final class DatabaseModule_ProvidesEventFeedItemDaoFactory implements Factory<EventFeedItemDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesEventFeedItemDaoFactory(
      i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public EventFeedItemDao get() {
    return provideEventFeedItemDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesEventFeedItemDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesEventFeedItemDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static EventFeedItemDao provideEventFeedItemDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesEventFeedItemDao(daoClient));
  }
}
