/*
 * Supplies a SimpleContactDao that DatabaseModule builds from a DaoClient. The client comes from a
 * provider that is read at request time.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.SimpleContactDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesSimpleContactDaoFactory implements Factory<SimpleContactDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesSimpleContactDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    // Keeps the provider unresolved, so constructing this factory creates no DaoClient.
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public SimpleContactDao get() {
    return provideSimpleContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesSimpleContactDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesSimpleContactDaoFactory(daoClientProvider);
  }

  public static SimpleContactDao provideSimpleContactDao(DaoClient daoClient) {
    // Throws NullPointerException if the module returns null. Because nothing is cached, each call
    // to get() reaches this method again.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSimpleContactDao(daoClient));
  }
}
