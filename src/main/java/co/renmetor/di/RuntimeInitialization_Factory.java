package co.renmetor.di;

import Li.M_2;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds a RuntimeInitialization from seven providers. The factory caches nothing, so each get()
 * yields a new RuntimeInitialization.
 */
public final class RuntimeInitialization_Factory implements e_2<RuntimeInitialization> {
  private final i_2<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<AppLifecycle> lifecycleProvider;

  private final i_2<AppLog> logProvider;

  private final i_2<DialpadConnectivityManager> connectivityManagerProvider;

  private final i_2<ChannelDao> channelDaoProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public RuntimeInitialization_Factory(
      i_2<AblySubscriptionManager> ablySubscriptionManagerProvider,
      i_2<M_2> scopeProvider, i_2<AppLifecycle> lifecycleProvider,
      i_2<AppLog> logProvider, i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<ChannelDao> channelDaoProvider, i_2<UserRepository> userRepositoryProvider) {
    this.ablySubscriptionManagerProvider = ablySubscriptionManagerProvider;
    this.scopeProvider = scopeProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.logProvider = logProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RuntimeInitialization get() {
    // All seven providers are resolved immediately, in constructor order, before construction. Any
    // provider that fails stops the build.
    return newInstance(ablySubscriptionManagerProvider.get(), scopeProvider.get(), lifecycleProvider.get(), logProvider.get(), connectivityManagerProvider.get(), channelDaoProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get() runs.
   */
  public static RuntimeInitialization_Factory create(
      i_2<AblySubscriptionManager> ablySubscriptionManagerProvider,
      i_2<M_2> scopeProvider, i_2<AppLifecycle> lifecycleProvider,
      i_2<AppLog> logProvider, i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<ChannelDao> channelDaoProvider, i_2<UserRepository> userRepositoryProvider) {
    return new RuntimeInitialization_Factory(ablySubscriptionManagerProvider, scopeProvider, lifecycleProvider, logProvider, connectivityManagerProvider, channelDaoProvider, userRepositoryProvider);
  }

  /**
   * Parameter order must match the RuntimeInitialization constructor. Every parameter has a
   * distinct type, so a mismatch fails to compile instead of miswiring silently.
   */
  public static RuntimeInitialization newInstance(
      AblySubscriptionManager ablySubscriptionManager, M_2 scope, AppLifecycle lifecycle,
      AppLog log, DialpadConnectivityManager connectivityManager, ChannelDao channelDao,
      UserRepository userRepository) {
    return new RuntimeInitialization(ablySubscriptionManager, scope, lifecycle, log, connectivityManager, channelDao, userRepository);
  }
}
