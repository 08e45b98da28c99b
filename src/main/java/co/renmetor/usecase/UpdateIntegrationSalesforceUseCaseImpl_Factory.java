/*
 * Builds UpdateIntegrationSalesforceUseCaseImpl for dependency injection. The constructor or
 * create stores Providers for a ProfileApiClient, a SalesforceDao and an AppLog, and get() turns
 * them into instances passed to newInstance.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.SalesforceDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIntegrationSalesforceUseCaseImpl_Factory implements Factory<UpdateIntegrationSalesforceUseCaseImpl> {
  private final Provider<ProfileApiClient> profileApiClient;

  private final Provider<SalesforceDao> salesforceDao;

  private final Provider<AppLog> appLog;

  public UpdateIntegrationSalesforceUseCaseImpl_Factory(
      Provider<ProfileApiClient> profileApiClient,
      Provider<SalesforceDao> salesforceDao, Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.salesforceDao = salesforceDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationSalesforceUseCaseImpl get() {
    // The Providers are dereferenced only here. A null passed to the constructor throws
    // NullPointerException on the first get(), not earlier.
    return newInstance(profileApiClient.get(), salesforceDao.get(), appLog.get());
  }

  public static UpdateIntegrationSalesforceUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<SalesforceDao> salesforceDao, Provider<AppLog> appLog) {
    return new UpdateIntegrationSalesforceUseCaseImpl_Factory(profileApiClient, salesforceDao, appLog);
  }

  /**
   * Bypasses the Providers for callers that already hold the three instances. The arguments go to
   * the constructor unchanged and in the same order.
   */
  public static UpdateIntegrationSalesforceUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      SalesforceDao salesforceDao, AppLog appLog) {
    return new UpdateIntegrationSalesforceUseCaseImpl(profileApiClient, salesforceDao, appLog);
  }
}
