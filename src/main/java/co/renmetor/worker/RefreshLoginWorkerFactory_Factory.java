package co.renmetor.worker;

import co.renmetor.util.LoginUtil;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds RefreshLoginWorkerFactory from an AppLog and a LoginUtil. Each get() returns a new
 * instance.
 */
public final class RefreshLoginWorkerFactory_Factory implements Factory<RefreshLoginWorkerFactory> {
  private final PresenceFactory<AppLog> appLogProvider;

  private final PresenceFactory<LoginUtil> loginUtilProvider;

  public RefreshLoginWorkerFactory_Factory(PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<LoginUtil> loginUtilProvider) {
    this.appLogProvider = appLogProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public RefreshLoginWorkerFactory get() {
    return newInstance(appLogProvider.get(), loginUtilProvider.get());
  }

  public static RefreshLoginWorkerFactory_Factory create(
      PresenceFactory<AppLog> appLogProvider, PresenceFactory<LoginUtil> loginUtilProvider) {
    return new RefreshLoginWorkerFactory_Factory(appLogProvider, loginUtilProvider);
  }

  /**
   * Takes ready instances and skips the providers. The values are passed on unchanged.
   */
  public static RefreshLoginWorkerFactory newInstance(AppLog appLog, LoginUtil loginUtil) {
    return new RefreshLoginWorkerFactory(appLog, loginUtil);
  }
}
