/*
 * Supplies a RawQueryDao, from the searchv2 package, by passing a DaoClient to DatabaseModule.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.searchv2.RawQueryDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesRawQueryDaoFactory implements Factory<RawQueryDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesRawQueryDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public RawQueryDao get() {
    // Reads the DaoClient provider on each call and repeats the module call, caching nothing.
    return provideRawQueryDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesRawQueryDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesRawQueryDaoFactory(daoClientProvider);
  }

  public static RawQueryDao provideRawQueryDao(DaoClient daoClient) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesRawQueryDao(daoClient));
  }
}
