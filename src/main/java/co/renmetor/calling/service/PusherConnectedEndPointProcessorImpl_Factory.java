package co.renmetor.calling.service;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link rf.e_2} initializing {@link PusherConnectedEndPointProcessorImpl}.
 */
public final class PusherConnectedEndPointProcessorImpl_Factory implements Factory<PusherConnectedEndPointProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CoroutineScope> helperProvider;

  /**
   * Only assigns fields. None of the three sources is consulted here.
   */
  public PusherConnectedEndPointProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineScope> helperProvider) {
    this.appLogProvider = appLogProvider;
    this.userDaoProvider = userDaoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PusherConnectedEndPointProcessorImpl get() {
    // Returns a new processor on every call, fetching the log, the DAO and then the helper, in
    // that order.
    return newPusherConnectedEndPointProcessorImpl(appLogProvider.get(), userDaoProvider.get(), helperProvider.get());
  }

  public static PusherConnectedEndPointProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineScope> helperProvider) {
    return new PusherConnectedEndPointProcessorImpl_Factory(appLogProvider, userDaoProvider, helperProvider);
  }

  /**
   * The argument order must match the PusherConnectedEndPointProcessorImpl constructor: log, DAO,
   * then helper.
   */
  public static PusherConnectedEndPointProcessorImpl newPusherConnectedEndPointProcessorImpl(
      AppLog appLog, UserDao userDao, CoroutineScope helper) {
    return new PusherConnectedEndPointProcessorImpl(appLog, userDao, helper);
  }
}
