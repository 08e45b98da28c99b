/*
 * Builds UpdateIntegrationDocumentsUseCaseImpl for dependency injection from Providers of a
 * ProfileApiClient, a ProfileGdocDao and an AppLog. get() resolves them and forwards the results
 * to newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileGdocDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIntegrationDocumentsUseCaseImpl_Factory implements Factory<UpdateIntegrationDocumentsUseCaseImpl> {
  private final Provider<ProfileApiClient> profileApiClient;

  private final Provider<ProfileGdocDao> profileGdocDao;

  private final Provider<AppLog> appLog;

  public UpdateIntegrationDocumentsUseCaseImpl_Factory(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileGdocDao> profileGdocDao, Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileGdocDao = profileGdocDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationDocumentsUseCaseImpl get() {
    // Each call reads all three Providers, left to right. If profileApiClient.get() throws, the
    // DAO and log sources are never asked.
    return newInstance(profileApiClient.get(), profileGdocDao.get(), appLog.get());
  }

  public static UpdateIntegrationDocumentsUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileGdocDao> profileGdocDao, Provider<AppLog> appLog) {
    return new UpdateIntegrationDocumentsUseCaseImpl_Factory(profileApiClient, profileGdocDao, appLog);
  }

  /**
   * Callers that already hold the three instances can build the use case here without Providers,
   * passing them in client, DAO, log order.
   */
  public static UpdateIntegrationDocumentsUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileGdocDao profileGdocDao, AppLog appLog) {
    return new UpdateIntegrationDocumentsUseCaseImpl(profileApiClient, profileGdocDao, appLog);
  }
}
