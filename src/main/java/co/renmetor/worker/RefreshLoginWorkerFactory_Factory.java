/*
 * Builds RefreshLoginWorkerFactory from an AppLog and a LoginUtil. Each comes through a provider
 * that is resolved only when get() runs, and every call returns a new instance.
 */
package co.renmetor.worker;

import co.renmetor.util.LoginUtil;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class RefreshLoginWorkerFactory_Factory implements Factory<RefreshLoginWorkerFactory> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public RefreshLoginWorkerFactory_Factory(Provider<AppLog> appLogProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.appLogProvider = appLogProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public RefreshLoginWorkerFactory get() {
    return newInstance(appLogProvider.get(), loginUtilProvider.get());
  }

  public static RefreshLoginWorkerFactory_Factory create(
      Provider<AppLog> appLogProvider, Provider<LoginUtil> loginUtilProvider) {
    return new RefreshLoginWorkerFactory_Factory(appLogProvider, loginUtilProvider);
  }

  /**
   * This is the direct construction path that get() uses. The two arguments must stay in the order
   * the RefreshLoginWorkerFactory constructor declares them.
   */
  public static RefreshLoginWorkerFactory newInstance(AppLog appLog, LoginUtil loginUtil) {
    return new RefreshLoginWorkerFactory(appLog, loginUtil);
  }
}
