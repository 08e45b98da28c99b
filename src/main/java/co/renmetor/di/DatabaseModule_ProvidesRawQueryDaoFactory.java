package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.searchv2.RawQueryDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a RawQueryDao, fetching the DaoClient from its source on every get() without caching
 * it.
 */
public final class DatabaseModule_ProvidesRawQueryDaoFactory implements Factory<RawQueryDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesRawQueryDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public RawQueryDao get() {
    return provideRawQueryDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesRawQueryDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesRawQueryDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static RawQueryDao provideRawQueryDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesRawQueryDao(daoClient));
  }
}
