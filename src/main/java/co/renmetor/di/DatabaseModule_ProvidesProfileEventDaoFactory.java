package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileEventDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a ProfileEventDao. The DaoClient is fetched from its source on each get() and never
 * stored here.
 */
public final class DatabaseModule_ProvidesProfileEventDaoFactory implements Factory<ProfileEventDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileEventDaoFactory(
      i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileEventDao get() {
    return provideProfileEventDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileEventDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileEventDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static ProfileEventDao provideProfileEventDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesProfileEventDao(daoClient));
  }
}
