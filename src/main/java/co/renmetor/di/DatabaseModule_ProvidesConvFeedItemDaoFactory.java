/*
 * Supplies a ConvFeedItemDao by passing a DaoClient to DatabaseModule. The client comes from a
 * provider that is read on each get().
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ConvFeedItemDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesConvFeedItemDaoFactory implements Factory<ConvFeedItemDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesConvFeedItemDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ConvFeedItemDao get() {
    // Every call repeats the lookup, so whether instances are shared depends on the DaoClient
    // provider and on the module.
    return provideConvFeedItemDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesConvFeedItemDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesConvFeedItemDaoFactory(daoClientProvider);
  }

  public static ConvFeedItemDao provideConvFeedItemDao(DaoClient daoClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesConvFeedItemDao(daoClient));
  }
}
