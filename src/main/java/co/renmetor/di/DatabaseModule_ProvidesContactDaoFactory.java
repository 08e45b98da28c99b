/*
 * Supplies a ContactDao that DatabaseModule obtains from a DaoClient.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ContactDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesContactDaoFactory implements Factory<ContactDao> {
  /**
   * Held as a Provider, so the DaoClient is not created until the first DAO request.
   */
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesContactDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ContactDao get() {
    // Resolves the DaoClient on every call and passes it to the static method, which fails with
    // NullPointerException on a null result.
    return provideContactDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesContactDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesContactDaoFactory(daoClientProvider);
  }

  public static ContactDao provideContactDao(DaoClient daoClient) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesContactDao(daoClient));
  }
}
