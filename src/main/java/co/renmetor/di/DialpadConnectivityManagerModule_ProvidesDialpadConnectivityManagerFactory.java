package co.renmetor.di;

import Li.I_2;

import android.app.Application;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Unlike the INSTANCE-backed factories, this one holds a DialpadConnectivityManagerModule object
 * and calls it as the receiver. A null module is stored without a check and fails only when get()
 * runs.
 */
public final class DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory implements e_2<DialpadConnectivityManager> {
  private final DialpadConnectivityManagerModule module;

  private final i_2<Application> applicationProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<I_2> dependencyProvider;

  public DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory(
      DialpadConnectivityManagerModule module, i_2<Application> applicationProvider,
      i_2<AppLog> appLogProvider, i_2<I_2> dependencyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DialpadConnectivityManager get() {
    // All three providers are read on every get(), in the order the module method declares them:
    // application, log, then the I_2 dependency.
    return provideDialpadConnectivityManager(module, applicationProvider.get(), appLogProvider.get(), dependencyProvider.get());
  }

  public static DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory create(
      DialpadConnectivityManagerModule module, i_2<Application> applicationProvider,
      i_2<AppLog> appLogProvider, i_2<I_2> dependencyProvider) {
    return new DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory(module, applicationProvider, appLogProvider, dependencyProvider);
  }

  public static DialpadConnectivityManager provideDialpadConnectivityManager(
      DialpadConnectivityManagerModule instance, Application application, AppLog appLog,
      I_2 dependency) {
    return h_2.e(instance.provideDialpadConnectivityManager(application, appLog, dependency));
  }
}
