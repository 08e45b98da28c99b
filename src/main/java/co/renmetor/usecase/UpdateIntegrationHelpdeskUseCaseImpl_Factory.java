package co.renmetor.usecase;

import co.renmetor.db.dao.HelpdeskDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Pairs ProfileApiClient with HelpdeskDao and an AppLog. Its fields are set once in the
 * constructor and never reassigned.
 */
public final class UpdateIntegrationHelpdeskUseCaseImpl_Factory implements Button2<UpdateIntegrationHelpdeskUseCaseImpl> {
  private final PresenceFactory<ProfileApiClient> profileApiClient;

  private final PresenceFactory<HelpdeskDao> helpdeskDao;

  private final PresenceFactory<AppLog> appLog;

  public UpdateIntegrationHelpdeskUseCaseImpl_Factory(
      PresenceFactory<ProfileApiClient> profileApiClient, PresenceFactory<HelpdeskDao> helpdeskDao,
      PresenceFactory<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.helpdeskDao = helpdeskDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationHelpdeskUseCaseImpl get() {
    // All three sources are fetched on every call, so each UpdateIntegrationHelpdeskUseCaseImpl is
    // a separate object.
    return newInstance(profileApiClient.get(), helpdeskDao.get(), appLog.get());
  }

  public static UpdateIntegrationHelpdeskUseCaseImpl_Factory create(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<HelpdeskDao> helpdeskDao, PresenceFactory<AppLog> appLog) {
    return new UpdateIntegrationHelpdeskUseCaseImpl_Factory(profileApiClient, helpdeskDao, appLog);
  }

  /**
   * Bypasses the sources for callers holding ready instances; the order is client, DAO, log.
   */
  public static UpdateIntegrationHelpdeskUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      HelpdeskDao helpdeskDao, AppLog appLog) {
    return new UpdateIntegrationHelpdeskUseCaseImpl(profileApiClient, helpdeskDao, appLog);
  }
}
