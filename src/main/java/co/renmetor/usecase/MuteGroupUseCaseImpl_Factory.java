/*
 * Creates MuteGroupUseCaseImpl from the contact API client, the database client, an IO dispatcher
 * and a logger. Each get asks the four Providers once, left to right, and hands the values to
 * newInstance, which calls the constructor. create is a static equivalent of the public
 * constructor.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MuteGroupUseCaseImpl_Factory implements Factory<MuteGroupUseCaseImpl> {
  private final Provider<ContactApiClient> contactApiClient;

  private final Provider<DaoClient> daoClient;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<AppLog> appLog;

  /**
   * Stores the Providers only. Nothing is resolved or null-checked until get() runs.
   */
  public MuteGroupUseCaseImpl_Factory(Provider<ContactApiClient> contactApiClient,
      Provider<DaoClient> daoClient, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<AppLog> appLog) {
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.ioDispatcher = ioDispatcher;
    this.appLog = appLog;
  }

  @Override
  public MuteGroupUseCaseImpl get() {
    // Every call returns a distinct MuteGroupUseCaseImpl, though its arguments may be shared
    // objects if their Providers are scoped.
    return newInstance(contactApiClient.get(), daoClient.get(), ioDispatcher.get(), appLog.get());
  }

  public static MuteGroupUseCaseImpl_Factory create(Provider<ContactApiClient> contactApiClient,
      Provider<DaoClient> daoClient, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<AppLog> appLog) {
    return new MuteGroupUseCaseImpl_Factory(contactApiClient, daoClient, ioDispatcher, appLog);
  }

  public static MuteGroupUseCaseImpl newInstance(ContactApiClient contactApiClient,
      DaoClient daoClient, CoroutineDispatcher ioDispatcher, AppLog appLog) {
    return new MuteGroupUseCaseImpl(contactApiClient, daoClient, ioDispatcher, appLog);
  }
}
