/*
 * Supplies a HomeContactDao by handing a DaoClient to DatabaseModule. The client is resolved
 * lazily through a provider.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.HomeContactDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesHomeContactDaoFactory implements Factory<HomeContactDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesHomeContactDaoFactory(Provider<DaoClient> daoClientProvider) {
    // Keeps the provider rather than a DaoClient, so this factory can exist before any client
    // does.
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public HomeContactDao get() {
    return provideHomeContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesHomeContactDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesHomeContactDaoFactory(daoClientProvider);
  }

  public static HomeContactDao provideHomeContactDao(DaoClient daoClient) {
    // Fails with NullPointerException if the module yields null. The result is not stored, so each
    // call reaches the module.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesHomeContactDao(daoClient));
  }
}
