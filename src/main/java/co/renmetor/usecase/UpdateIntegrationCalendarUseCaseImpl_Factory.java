package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileEventDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Builds UpdateIntegrationCalendarUseCaseImpl from a ProfileApiClient, a ProfileEventDao and an
 * AppLog source. The same shape is used by the other integration factories.
 */
public final class UpdateIntegrationCalendarUseCaseImpl_Factory implements Button2<UpdateIntegrationCalendarUseCaseImpl> {
  private final PresenceFactory<ProfileApiClient> profileApiClient;

  private final PresenceFactory<ProfileEventDao> profileEventDao;

  private final PresenceFactory<AppLog> appLog;

  public UpdateIntegrationCalendarUseCaseImpl_Factory(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileEventDao> profileEventDao, PresenceFactory<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileEventDao = profileEventDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationCalendarUseCaseImpl get() {
    // Sources are resolved on every call, so each returned use case gets whatever its
    // PresenceFactory yields at that moment.
    return newInstance(profileApiClient.get(), profileEventDao.get(), appLog.get());
  }

  public static UpdateIntegrationCalendarUseCaseImpl_Factory create(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<ProfileEventDao> profileEventDao, PresenceFactory<AppLog> appLog) {
    return new UpdateIntegrationCalendarUseCaseImpl_Factory(profileApiClient, profileEventDao, appLog);
  }

  /**
   * Skips the PresenceFactory sources for callers that already hold all three dependencies.
   */
  public static UpdateIntegrationCalendarUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileEventDao profileEventDao, AppLog appLog) {
    return new UpdateIntegrationCalendarUseCaseImpl(profileApiClient, profileEventDao, appLog);
  }
}
