/*
 * Builds a DialpadConnectivityManager from the Application, an AppLog and a CoroutineDispatcher.
 * Unlike the INSTANCE-based factories in this package, it holds a DialpadConnectivityManagerModule
 * object passed in at construction and calls the provide method on that object. Whoever creates
 * the factory must therefore supply the module along with the three providers.
 */
package co.renmetor.di;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory implements Factory<DialpadConnectivityManager> {
  /**
   * This module object is used on every call. Because provideDialpadConnectivityManager is an
   * instance method, any state the module holds is shared by all managers this factory produces.
   */
  private final DialpadConnectivityManagerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory(
      DialpadConnectivityManagerModule module, Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appLogProvider = appLogProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DialpadConnectivityManager get() {
    // All three providers are read on every get(), in the order the module method declares them:
    // application, log, then the CoroutineDispatcher dependency.
    return provideDialpadConnectivityManager(module, applicationProvider.get(), appLogProvider.get(), ioDispatcherProvider.get());
  }

  public static DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory create(
      DialpadConnectivityManagerModule module, Provider<Application> applicationProvider,
      Provider<AppLog> appLogProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory(module, applicationProvider, appLogProvider, ioDispatcherProvider);
  }

  /**
   * Static form that takes ready values and needs no factory. The module instance comes first, and
   * a null result from it throws NullPointerException.
   */
  public static DialpadConnectivityManager provideDialpadConnectivityManager(
      DialpadConnectivityManagerModule instance, Application application, AppLog appLog,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialpadConnectivityManager(application, appLog, ioDispatcher));
  }
}
