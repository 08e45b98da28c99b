/*
 * Builds UpdateIntegrationHelpdeskUseCaseImpl for dependency injection from Providers of a
 * ProfileApiClient, a HelpdeskDao and an AppLog. get() resolves all three together and passes them
 * on to newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIntegrationHelpdeskUseCaseImpl_Factory implements Factory<UpdateIntegrationHelpdeskUseCaseImpl> {
  private final Provider<ProfileApiClient> profileApiClient;

  private final Provider<HelpdeskDao> helpdeskDao;

  private final Provider<AppLog> appLog;

  public UpdateIntegrationHelpdeskUseCaseImpl_Factory(
      Provider<ProfileApiClient> profileApiClient, Provider<HelpdeskDao> helpdeskDao,
      Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.helpdeskDao = helpdeskDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationHelpdeskUseCaseImpl get() {
    // Nothing is cached: every call asks all three Providers again. Whether instances are shared
    // between use cases therefore depends on those Providers.
    return newInstance(profileApiClient.get(), helpdeskDao.get(), appLog.get());
  }

  public static UpdateIntegrationHelpdeskUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<HelpdeskDao> helpdeskDao, Provider<AppLog> appLog) {
    // Returns the same thing the constructor would and adds no checks on its arguments.
    return new UpdateIntegrationHelpdeskUseCaseImpl_Factory(profileApiClient, helpdeskDao, appLog);
  }

  public static UpdateIntegrationHelpdeskUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      HelpdeskDao helpdeskDao, AppLog appLog) {
    return new UpdateIntegrationHelpdeskUseCaseImpl(profileApiClient, helpdeskDao, appLog);
  }
}
