package co.renmetor.calling.service;

import Li.M_2;

import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link PusherConnectedEndPointProcessorImpl}.
 */
public final class PusherConnectedEndPointProcessorImpl_Factory implements e_2<PusherConnectedEndPointProcessorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<M_2> helperProvider;

  /**
   * Only assigns fields. None of the three sources is consulted here.
   */
  public PusherConnectedEndPointProcessorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<UserDao> userDaoProvider, i_2<M_2> helperProvider) {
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

  public static PusherConnectedEndPointProcessorImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<UserDao> userDaoProvider, i_2<M_2> helperProvider) {
    return new PusherConnectedEndPointProcessorImpl_Factory(appLogProvider, userDaoProvider, helperProvider);
  }

  /**
   * The argument order must match the PusherConnectedEndPointProcessorImpl constructor: log, DAO,
   * then helper.
   */
  public static PusherConnectedEndPointProcessorImpl newPusherConnectedEndPointProcessorImpl(
      AppLog appLog, UserDao userDao, M_2 helper) {
    return new PusherConnectedEndPointProcessorImpl(appLog, userDao, helper);
  }
}
