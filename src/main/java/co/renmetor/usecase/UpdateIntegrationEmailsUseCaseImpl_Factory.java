package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileGmailDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Pairs ProfileApiClient with ProfileGmailDao and an AppLog. get() builds a new
 * UpdateIntegrationEmailsUseCaseImpl on each call.
 */
public final class UpdateIntegrationEmailsUseCaseImpl_Factory implements Button2<UpdateIntegrationEmailsUseCaseImpl> {
  private final PresenceFactory<ProfileApiClient> profileApiClient;

  private final PresenceFactory<ProfileGmailDao> profileGmailDao;

  private final PresenceFactory<AppLog> appLog;

  public UpdateIntegrationEmailsUseCaseImpl_Factory(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileGmailDao> profileGmailDao, PresenceFactory<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileGmailDao = profileGmailDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationEmailsUseCaseImpl get() {
    // The sources are read only at this point. A null PresenceFactory passed to the constructor
    // surfaces here and not earlier.
    return newInstance(profileApiClient.get(), profileGmailDao.get(), appLog.get());
  }

  public static UpdateIntegrationEmailsUseCaseImpl_Factory create(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileGmailDao> profileGmailDao, PresenceFactory<AppLog> appLog) {
    return new UpdateIntegrationEmailsUseCaseImpl_Factory(profileApiClient, profileGmailDao, appLog);
  }

  /**
   * Use this when the three dependencies are already in hand and no PresenceFactory lookup is
   * needed.
   */
  public static UpdateIntegrationEmailsUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileGmailDao profileGmailDao, AppLog appLog) {
    return new UpdateIntegrationEmailsUseCaseImpl(profileApiClient, profileGmailDao, appLog);
  }
}
