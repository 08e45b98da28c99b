package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileGmailDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Pairs ProfileApiClient with ProfileGmailDao and an AppLog. get() builds a new
 * UpdateIntegrationEmailsUseCaseImpl on each call.
 */
public final class UpdateIntegrationEmailsUseCaseImpl_Factory implements Factory<UpdateIntegrationEmailsUseCaseImpl> {
  private final Provider<ProfileApiClient> profileApiClient;

  private final Provider<ProfileGmailDao> profileGmailDao;

  private final Provider<AppLog> appLog;

  public UpdateIntegrationEmailsUseCaseImpl_Factory(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileGmailDao> profileGmailDao, Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileGmailDao = profileGmailDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationEmailsUseCaseImpl get() {
    // The sources are read only at this point. A null Provider passed to the constructor
    // surfaces here and not earlier.
    return newInstance(profileApiClient.get(), profileGmailDao.get(), appLog.get());
  }

  public static UpdateIntegrationEmailsUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileGmailDao> profileGmailDao, Provider<AppLog> appLog) {
    return new UpdateIntegrationEmailsUseCaseImpl_Factory(profileApiClient, profileGmailDao, appLog);
  }

  /**
   * Use this when the three dependencies are already in hand and no Provider lookup is
   * needed.
   */
  public static UpdateIntegrationEmailsUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileGmailDao profileGmailDao, AppLog appLog) {
    return new UpdateIntegrationEmailsUseCaseImpl(profileApiClient, profileGmailDao, appLog);
  }
}
