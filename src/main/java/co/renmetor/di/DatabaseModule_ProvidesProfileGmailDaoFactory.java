/*
 * Supplies a ProfileGmailDao that DatabaseModule derives from a DaoClient, which is fetched
 * through a provider when needed.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ProfileGmailDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesProfileGmailDaoFactory implements Factory<ProfileGmailDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesProfileGmailDaoFactory(
      Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ProfileGmailDao get() {
    // Each request resolves the client again, so whether instances are shared rests on the
    // provider and the module.
    return provideProfileGmailDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesProfileGmailDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesProfileGmailDaoFactory(daoClientProvider);
  }

  public static ProfileGmailDao provideProfileGmailDao(DaoClient daoClient) {
    // A null return from the module becomes a NullPointerException instead of a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesProfileGmailDao(daoClient));
  }
}
