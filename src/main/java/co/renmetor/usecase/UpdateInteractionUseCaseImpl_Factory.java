/*
 * Builds UpdateInteractionUseCaseImpl for dependency injection from Providers of a
 * ProfileApiClient, an InteractionDao and an AppLog. get() resolves them and hands them to
 * newInstance, which calls the constructor.
 */
package co.renmetor.usecase;

import co.renmetor.db.dao.InteractionDao;
import co.renmetor.network.client.ProfileApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateInteractionUseCaseImpl_Factory implements Factory<UpdateInteractionUseCaseImpl> {
  private final Provider<ProfileApiClient> profileApiClient;

  /**
   * The DAO is stored as a Provider, not an instance, so constructing the factory does not create
   * or look it up. That happens on each get().
   */
  private final Provider<InteractionDao> interactionDao;

  private final Provider<AppLog> appLog;

  public UpdateInteractionUseCaseImpl_Factory(Provider<ProfileApiClient> profileApiClient,
      Provider<InteractionDao> interactionDao, Provider<AppLog> appLog) {
    this.profileApiClient = profileApiClient;
    this.interactionDao = interactionDao;
    this.appLog = appLog;
  }

  @Override
  public UpdateInteractionUseCaseImpl get() {
    // Arguments are evaluated left to right. A failure from the client's Provider stops the call
    // before the DAO or log is resolved.
    return newInstance(profileApiClient.get(), interactionDao.get(), appLog.get());
  }

  public static UpdateInteractionUseCaseImpl_Factory create(
      Provider<ProfileApiClient> profileApiClient,
      Provider<InteractionDao> interactionDao, Provider<AppLog> appLog) {
    return new UpdateInteractionUseCaseImpl_Factory(profileApiClient, interactionDao, appLog);
  }

  /**
   * Lets a caller skip the Provider lookups by passing instances directly, in client, DAO,
   * log order.
   */
  public static UpdateInteractionUseCaseImpl newInstance(ProfileApiClient profileApiClient,
      InteractionDao interactionDao, AppLog appLog) {
    return new UpdateInteractionUseCaseImpl(profileApiClient, interactionDao, appLog);
  }
}
