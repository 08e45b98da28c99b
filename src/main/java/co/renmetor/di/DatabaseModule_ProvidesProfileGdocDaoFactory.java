/*
 * Supplies a ProfileGdocDao from DatabaseModule, based on a DaoClient read lazily from a provider.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileGdocDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesProfileGdocDaoFactory implements Factory<ProfileGdocDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileGdocDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileGdocDao get() {
    // The DaoClient provider is consulted on every call, and no DAO is cached by this factory.
    return provideProfileGdocDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileGdocDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileGdocDaoFactory(daoClientProvider);
  }

  public static ProfileGdocDao provideProfileGdocDao(DaoClient daoClient) {
    // Throws NullPointerException if DatabaseModule returns null for this DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesProfileGdocDao(daoClient));
  }
}
