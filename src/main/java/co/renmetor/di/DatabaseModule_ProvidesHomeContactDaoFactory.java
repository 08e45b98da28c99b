package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.HomeContactDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a HomeContactDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesHomeContactDaoFactory implements Factory<HomeContactDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesHomeContactDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public HomeContactDao get() {
    return provideHomeContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesHomeContactDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesHomeContactDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static HomeContactDao provideHomeContactDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesHomeContactDao(daoClient));
  }
}
