package co.renmetor.di;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.ably.data.AblySubscriptionManager;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RuntimeInitialization from seven providers. The factory caches nothing, so each get()
 * yields a new RuntimeInitialization.
 */
public final class RuntimeInitialization_Factory implements Factory<RuntimeInitialization> {
  private final Provider<AblySubscriptionManager> ablySubscriptionManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppLifecycle> lifecycleProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RuntimeInitialization_Factory(
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AppLifecycle> lifecycleProvider,
      Provider<AppLog> logProvider, Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<UserRepository> userRepositoryProvider) {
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
      Provider<AblySubscriptionManager> ablySubscriptionManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AppLifecycle> lifecycleProvider,
      Provider<AppLog> logProvider, Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<ChannelDao> channelDaoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RuntimeInitialization_Factory(ablySubscriptionManagerProvider, scopeProvider, lifecycleProvider, logProvider, connectivityManagerProvider, channelDaoProvider, userRepositoryProvider);
  }

  /**
   * Parameter order must match the RuntimeInitialization constructor. Every parameter has a
   * distinct type, so a mismatch fails to compile instead of miswiring silently.
   */
  public static RuntimeInitialization newInstance(
      AblySubscriptionManager ablySubscriptionManager, CoroutineScope scope, AppLifecycle lifecycle,
      AppLog log, DialpadConnectivityManager connectivityManager, ChannelDao channelDao,
      UserRepository userRepository) {
    return new RuntimeInitialization(ablySubscriptionManager, scope, lifecycle, log, connectivityManager, channelDao, userRepository);
  }
}
