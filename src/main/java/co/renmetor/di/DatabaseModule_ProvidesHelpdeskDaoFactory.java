package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.HelpdeskDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a HelpdeskDao, fetching the DaoClient from its source on every get() without caching
 * it.
 */
public final class DatabaseModule_ProvidesHelpdeskDaoFactory implements Factory<HelpdeskDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesHelpdeskDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public HelpdeskDao get() {
    return provideHelpdeskDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesHelpdeskDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesHelpdeskDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static HelpdeskDao provideHelpdeskDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesHelpdeskDao(daoClient));
  }
}
