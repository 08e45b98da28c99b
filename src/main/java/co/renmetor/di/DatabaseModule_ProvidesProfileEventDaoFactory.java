/*
 * Supplies a ProfileEventDao by giving DatabaseModule a DaoClient that is resolved at request
 * time.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileEventDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesProfileEventDaoFactory implements Factory<ProfileEventDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileEventDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    // Stores only the provider, which defers creating the DaoClient until the first get().
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileEventDao get() {
    return provideProfileEventDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileEventDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileEventDaoFactory(daoClientProvider);
  }

  public static ProfileEventDao provideProfileEventDao(DaoClient daoClient) {
    // Rejects a null module result with NullPointerException. It can also be called directly with
    // a DaoClient already in hand.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesProfileEventDao(daoClient));
  }
}
