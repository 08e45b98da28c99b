package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileGdocDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Pairs ProfileApiClient with ProfileGdocDao. Apart from that DAO, it matches the calendar, email,
 * helpdesk and Salesforce factories.
 */
public final class UpdateIntegrationDocumentsUseCaseImpl_Factory implements Button2<UpdateIntegrationDocumentsUseCaseImpl> {
  private final PresenceFactory<ProfileApiClient> profileApiClient;

  private final PresenceFactory<ProfileGdocDao> profileGdocDao;

  private final PresenceFactory<AppLog> appLog;

  public UpdateIntegrationDocumentsUseCaseImpl_Factory(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileGdocDao> profileGdocDao, PresenceFactory<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileGdocDao = profileGdocDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationDocumentsUseCaseImpl get() {
    // Nothing is cached here. Every get() resolves all three sources again and constructs a new
    // UpdateIntegrationDocumentsUseCaseImpl.
    return newInstance(profileApiClient.get(), profileGdocDao.get(), appLog.get());
  }

  public static UpdateIntegrationDocumentsUseCaseImpl_Factory create(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileGdocDao> profileGdocDao, PresenceFactory<AppLog> appLog) {
    return new UpdateIntegrationDocumentsUseCaseImpl_Factory(profileApiClient, profileGdocDao, appLog);
  }

  /**
   * Direct construction for callers that already hold instances, with argument order matching the
   * target constructor.
   */
  public static UpdateIntegrationDocumentsUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileGdocDao profileGdocDao, AppLog appLog) {
    return new UpdateIntegrationDocumentsUseCaseImpl(profileApiClient, profileGdocDao, appLog);
  }
}
