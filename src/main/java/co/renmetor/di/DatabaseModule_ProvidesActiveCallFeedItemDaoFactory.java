/*
 * Supplies an ActiveCallFeedItemDao by asking DatabaseModule to derive it from a DaoClient. The
 * DaoClient is pulled from its provider only when get() runs.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ActiveCallFeedItemDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesActiveCallFeedItemDaoFactory implements Factory<ActiveCallFeedItemDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesActiveCallFeedItemDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ActiveCallFeedItemDao get() {
    // Nothing is cached: each call resolves the DaoClient again and obtains the DAO again.
    return provideActiveCallFeedItemDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesActiveCallFeedItemDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesActiveCallFeedItemDaoFactory(daoClientProvider);
  }

  public static ActiveCallFeedItemDao provideActiveCallFeedItemDao(DaoClient daoClient) {
    // Throws NullPointerException if the module hands back null, so get() never returns a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesActiveCallFeedItemDao(daoClient));
  }
}
