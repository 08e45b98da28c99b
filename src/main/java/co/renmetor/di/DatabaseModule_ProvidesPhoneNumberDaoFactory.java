/*
 * Supplies a PhoneNumberDao from DatabaseModule, given a DaoClient read from its provider on
 * request.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.PhoneNumberDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesPhoneNumberDaoFactory implements Factory<PhoneNumberDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesPhoneNumberDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public PhoneNumberDao get() {
    // No state is kept between calls: each call fetches the DaoClient and asks the module again.
    return providePhoneNumberDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesPhoneNumberDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    // Each call builds a fresh factory around the given provider.
    return new DatabaseModule_ProvidesPhoneNumberDaoFactory(daoClientProvider);
  }

  public static PhoneNumberDao providePhoneNumberDao(DaoClient daoClient) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesPhoneNumberDao(daoClient));
  }
}
