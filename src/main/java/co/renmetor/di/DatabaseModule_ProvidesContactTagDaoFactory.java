package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ContactTagDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a ContactTagDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesContactTagDaoFactory implements Factory<ContactTagDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesContactTagDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ContactTagDao get() {
    return provideContactTagDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesContactTagDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesContactTagDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static ContactTagDao provideContactTagDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesContactTagDao(daoClient));
  }
}
