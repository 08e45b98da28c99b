/*
 * Supplies a ContactTagDao from DatabaseModule, given a DaoClient resolved at request time.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.ContactTagDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesContactTagDaoFactory implements Factory<ContactTagDao> {
  private final Provider<DaoClient> daoClientProvider;

  /**
   * Stores the provider without calling it, so building this factory does not yet need a
   * DaoClient.
   */
  public DatabaseModule_ProvidesContactTagDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public ContactTagDao get() {
    return provideContactTagDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesContactTagDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesContactTagDaoFactory(daoClientProvider);
  }

  public static ContactTagDao provideContactTagDao(DaoClient daoClient) {
    // Callers that already hold a DaoClient can use this static method directly. A null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesContactTagDao(daoClient));
  }
}
