/*
 * Supplies a ProfileContactDao that DatabaseModule obtains from a DaoClient. The client is pulled
 * from its provider only when get() is called.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileContactDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesProfileContactDaoFactory implements Factory<ProfileContactDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileContactDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileContactDao get() {
    // Each call repeats both steps, the provider lookup and the module call, and keeps nothing.
    return provideProfileContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileContactDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileContactDaoFactory(daoClientProvider);
  }

  public static ProfileContactDao provideProfileContactDao(DaoClient daoClient) {
    // Throws NullPointerException if the module returns null, so callers of get() never see a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesProfileContactDao(daoClient));
  }
}
