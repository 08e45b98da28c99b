/*
 * Builds DeleteSalesforceUseCaseImpl from providers of SalesforceApiClient, SalesforceDao and
 * AppLog. The providers are held until get, which resolves them in that order and passes the
 * values to newInstance. Each get call yields a new use case object.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.SalesforceDao;
import co.renmetor.network.client.SalesforceApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSalesforceUseCaseImpl_Factory implements Factory<DeleteSalesforceUseCaseImpl> {
  private final Provider<SalesforceApiClient> salesforceApiClientProvider;

  private final Provider<SalesforceDao> salesforceDaoProvider;

  private final Provider<AppLog> appLogProvider;

  public DeleteSalesforceUseCaseImpl_Factory(
      Provider<SalesforceApiClient> salesforceApiClientProvider,
      Provider<SalesforceDao> salesforceDaoProvider, Provider<AppLog> appLogProvider) {
    this.salesforceApiClientProvider = salesforceApiClientProvider;
    this.salesforceDaoProvider = salesforceDaoProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public DeleteSalesforceUseCaseImpl get() {
    // If the API client provider throws, the DAO and log providers are never reached.
    return newInstance(salesforceApiClientProvider.get(), salesforceDaoProvider.get(), appLogProvider.get());
  }

  public static DeleteSalesforceUseCaseImpl_Factory create(
      Provider<SalesforceApiClient> salesforceApiClientProvider,
      Provider<SalesforceDao> salesforceDaoProvider, Provider<AppLog> appLogProvider) {
    return new DeleteSalesforceUseCaseImpl_Factory(salesforceApiClientProvider, salesforceDaoProvider, appLogProvider);
  }

  /**
   * Direct construction path that needs no providers; the argument order is the same as in get.
   */
  public static DeleteSalesforceUseCaseImpl newInstance(
      SalesforceApiClient salesforceApiClient, SalesforceDao salesforceDao, AppLog appLog) {
    return new DeleteSalesforceUseCaseImpl(salesforceApiClient, salesforceDao, appLog);
  }
}
