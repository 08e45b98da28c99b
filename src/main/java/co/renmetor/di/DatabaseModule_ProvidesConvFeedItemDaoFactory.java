package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ConvFeedItemDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a ConvFeedItemDao. The DaoClient is fetched from its source on each get() and never
 * stored here.
 */
public final class DatabaseModule_ProvidesConvFeedItemDaoFactory implements Factory<ConvFeedItemDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesConvFeedItemDaoFactory(
      i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ConvFeedItemDao get() {
    return provideConvFeedItemDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesConvFeedItemDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesConvFeedItemDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static ConvFeedItemDao provideConvFeedItemDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesConvFeedItemDao(daoClient));
  }
}
