/*
 * Supplies a SalesforceDao from DatabaseModule, using a DaoClient taken from a provider only when
 * get() runs.
 */
package co.renmetor.di;

import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.SalesforceDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesSalesforceDaoFactory implements Factory<SalesforceDao> {
  private final Provider<DaoClient> daoClientProvider;

  public DatabaseModule_ProvidesSalesforceDaoFactory(Provider<DaoClient> daoClientProvider) {
    this.daoClientProvider = daoClientProvider;
  }

  @Override
  public SalesforceDao get() {
    // Each call fetches the client and the DAO afresh; this factory holds no result.
    return provideSalesforceDao(daoClientProvider.get());
  }

  public static DatabaseModule_ProvidesSalesforceDaoFactory create(
      Provider<DaoClient> daoClientProvider) {
    return new DatabaseModule_ProvidesSalesforceDaoFactory(daoClientProvider);
  }

  public static SalesforceDao provideSalesforceDao(DaoClient daoClient) {
    // A null from the module raises NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSalesforceDao(daoClient));
  }
}
