package co.renmetor.conversation.repository;

import co.renmetor.conversation.data.network.api.RemindersApi;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

public final class RemindersRepositoryImpl_Factory implements e_2<RemindersRepositoryImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<RemindersApi> remindersApiProvider;

  public RemindersRepositoryImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<RemindersApi> remindersApiProvider) {
    this.appLogProvider = appLogProvider;
    this.remindersApiProvider = remindersApiProvider;
  }

  @Override
  public RemindersRepositoryImpl get() {
    // Both providers are read on every call, so each call returns a fresh RemindersRepositoryImpl.
    // This factory shares nothing between calls.
    return newInstance(appLogProvider.get(), remindersApiProvider.get());
  }

  public static RemindersRepositoryImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<RemindersApi> remindersApiProvider) {
    return new RemindersRepositoryImpl_Factory(appLogProvider, remindersApiProvider);
  }

  public static RemindersRepositoryImpl newInstance(AppLog appLog, RemindersApi remindersApi) {
    return new RemindersRepositoryImpl(appLog, remindersApi);
  }
}
