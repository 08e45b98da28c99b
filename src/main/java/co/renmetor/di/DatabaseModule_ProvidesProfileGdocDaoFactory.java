package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileGdocDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a ProfileGdocDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesProfileGdocDaoFactory implements Factory<ProfileGdocDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileGdocDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileGdocDao get() {
    return provideProfileGdocDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileGdocDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileGdocDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static ProfileGdocDao provideProfileGdocDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesProfileGdocDao(daoClient));
  }
}
