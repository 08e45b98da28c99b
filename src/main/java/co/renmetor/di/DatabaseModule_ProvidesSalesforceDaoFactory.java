package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.SalesforceDao;

import dagger.internal.Factory;

import rf.h_2;
import rf.i_2;

/**
 * Hands out a SalesforceDao, fetching the DaoClient from its source on every get() and caching
 * nothing.
 */
public final class DatabaseModule_ProvidesSalesforceDaoFactory implements Factory<SalesforceDao> {
  private final i_2<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesSalesforceDaoFactory(i_2<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public SalesforceDao get() {
    return provideSalesforceDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesSalesforceDaoFactory create(
      i_2<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesSalesforceDaoFactory(daoClientProvider);
  }

  /**
   * Static form for callers already holding a DaoClient; get() delegates here.
   */
  public static SalesforceDao provideSalesforceDao(DaoClient daoClient) {
    return h_2.e(DatabaseModule.INSTANCE.providesSalesforceDao(daoClient));
  }
}
