package co.renmetor.calling.service;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link PusherConnectedEndPointProcessorImpl}.
 */
public final class PusherConnectedEndPointProcessorImpl_Factory implements Factory<PusherConnectedEndPointProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Only assigns fields. None of the three sources is consulted here.
   */
  public PusherConnectedEndPointProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.appLogProvider = appLogProvider;
    this.userDaoProvider = userDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public PusherConnectedEndPointProcessorImpl get() {
    // Returns a new processor on every call, fetching the log, the DAO and then the scope, in
    // that order.
    return newPusherConnectedEndPointProcessorImpl(appLogProvider.get(), userDaoProvider.get(), externalScopeProvider.get());
  }

  public static PusherConnectedEndPointProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new PusherConnectedEndPointProcessorImpl_Factory(appLogProvider, userDaoProvider, externalScopeProvider);
  }

  /**
   * The argument order must match the PusherConnectedEndPointProcessorImpl constructor: log, DAO,
   * then scope.
   */
  public static PusherConnectedEndPointProcessorImpl newPusherConnectedEndPointProcessorImpl(
      AppLog appLog, UserDao userDao, CoroutineScope externalScope) {
    return new PusherConnectedEndPointProcessorImpl(appLog, userDao, externalScope);
  }
}
