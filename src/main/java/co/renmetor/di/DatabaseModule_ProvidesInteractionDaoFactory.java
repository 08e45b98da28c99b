package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.InteractionDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out an InteractionDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesInteractionDaoFactory implements Factory<InteractionDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesInteractionDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public InteractionDao get() {
    return provideInteractionDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesInteractionDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesInteractionDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static InteractionDao provideInteractionDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesInteractionDao(daoClient));
  }
}
