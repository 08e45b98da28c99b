package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.SimpleContactDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a SimpleContactDao. The DaoClient is fetched from its source on each get() and never
 * stored here.
 */
public final class DatabaseModule_ProvidesSimpleContactDaoFactory implements Factory<SimpleContactDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesSimpleContactDaoFactory(
      i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public SimpleContactDao get() {
    return provideSimpleContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesSimpleContactDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesSimpleContactDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static SimpleContactDao provideSimpleContactDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesSimpleContactDao(daoClient));
  }
}
