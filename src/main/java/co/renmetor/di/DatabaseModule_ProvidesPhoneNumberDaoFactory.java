package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.PhoneNumberDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a PhoneNumberDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesPhoneNumberDaoFactory implements Factory<PhoneNumberDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesPhoneNumberDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public PhoneNumberDao get() {
    return providePhoneNumberDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesPhoneNumberDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesPhoneNumberDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static PhoneNumberDao providePhoneNumberDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesPhoneNumberDao(daoClient));
  }
}
