/*
 * Produces RemindersRepositoryImpl instances for Dagger, pairing an AppLog with a RemindersApi
 * that are taken from their providers only when get() is called.
 */
package co.renmetor.conversation.repository;

import co.renmetor.conversation.data.network.api.RemindersApi;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemindersRepositoryImpl_Factory implements Factory<RemindersRepositoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<RemindersApi> remindersApiProvider;

  public RemindersRepositoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<RemindersApi> remindersApiProvider) {
    this.appLogProvider = appLogProvider;
    this.remindersApiProvider = remindersApiProvider;
  }

  @Override
  public RemindersRepositoryImpl get() {
    // Builds a new repository on each call, passing the log first and the reminders API second, as
    // the constructor expects.
    return newInstance(appLogProvider.get(), remindersApiProvider.get());
  }

  public static RemindersRepositoryImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<RemindersApi> remindersApiProvider) {
    return new RemindersRepositoryImpl_Factory(appLogProvider, remindersApiProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies and need no
   * providers.
   */
  public static RemindersRepositoryImpl newInstance(AppLog appLog, RemindersApi remindersApi) {
    return new RemindersRepositoryImpl(appLog, remindersApi);
  }
}
