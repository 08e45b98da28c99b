/*
 * Builds UpdateIntegrationCalendarUseCaseImpl for dependency injection from a ProfileApiClient, an
 * ProfileEventDao and an AppLog. The constructor or create stores the three Providers. get()
 * resolves them in that order and hands the results to newInstance, which invokes the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.ProfileEventDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIntegrationCalendarUseCaseImpl_Factory implements Factory<UpdateIntegrationCalendarUseCaseImpl> {
  /**
   * All three fields are final and set once, so one factory can serve any number of get() calls
   * without its sources changing.
   */
  private final Provider<ProfileApiClient> profileApiClient;

  private final Provider<ProfileEventDao> profileEventDao;

  private final Provider<AppLog> appLog;

  public UpdateIntegrationCalendarUseCaseImpl_Factory(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileEventDao> profileEventDao, Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.profileEventDao = profileEventDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateIntegrationCalendarUseCaseImpl get() {
    // Sources are resolved on every call, so each returned use case gets whatever its
    // Provider yields at that moment.
    return newInstance(profileApiClient.get(), profileEventDao.get(), appLog.get());
  }

  public static UpdateIntegrationCalendarUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<ProfileEventDao> profileEventDao, Provider<AppLog> appLog) {
    // No null checks are made here. A missing Provider surfaces only as a NullPointerException
    // inside get().
    return new UpdateIntegrationCalendarUseCaseImpl_Factory(profileApiClient, profileEventDao, appLog);
  }

  /**
   * Skips the Provider sources for callers that already hold all three dependencies.
   */
  public static UpdateIntegrationCalendarUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      ProfileEventDao profileEventDao, AppLog appLog) {
    return new UpdateIntegrationCalendarUseCaseImpl(profileApiClient, profileEventDao, appLog);
  }
}
