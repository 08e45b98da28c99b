package co.renmetor.usecase;

import co.renmetor.db.dao.InteractionDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Pairs ProfileApiClient with InteractionDao and an AppLog. Each get() yields a new
 * UpdateInteractionUseCaseImpl.
 */
public final class UpdateInteractionUseCaseImpl_Factory implements Button2<UpdateInteractionUseCaseImpl> {
  private final PresenceFactory<ProfileApiClient> profileApiClient;

  private final PresenceFactory<InteractionDao> interactionDao;

  private final PresenceFactory<AppLog> appLog;

  public UpdateInteractionUseCaseImpl_Factory(PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<InteractionDao> interactionDao, PresenceFactory<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.interactionDao = interactionDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateInteractionUseCaseImpl get() {
    // Sources are resolved on each call rather than at construction, so a null source fails only
    // here.
    return newInstance(profileApiClient.get(), interactionDao.get(), appLog.get());
  }

  public static UpdateInteractionUseCaseImpl_Factory create(
      PresenceFactory<ProfileApiClient> profileApiClient,
      PresenceFactory<InteractionDao> interactionDao, PresenceFactory<AppLog> appLog) {
    return new UpdateInteractionUseCaseImpl_Factory(profileApiClient, interactionDao, appLog);
  }

  /**
   * Lets a caller skip the PresenceFactory lookups by passing instances directly, in client, DAO,
   * log order.
   */
  public static UpdateInteractionUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      InteractionDao interactionDao, AppLog appLog) {
    return new UpdateInteractionUseCaseImpl(profileApiClient, interactionDao, appLog);
  }
}
