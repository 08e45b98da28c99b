/*
 * Creates Ringer instances from four providers: AppLog, Application, an external CoroutineScope
 * and a CoroutineDispatcher named mainDispatcher. Construction only stores the providers. get()
 * resolves them in constructor order and passes them to newInstance, so each call returns a new
 * Ringer unless something wrapping this factory caches it.
 */
package co.renmetor.calling.notifications.service;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Ringer_Factory implements Factory<Ringer> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public Ringer_Factory(Provider<AppLog> appLogProvider, Provider<Application> applicationProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public Ringer get() {
    // Resolution stops at the first provider that throws, and no Ringer is created.
    return newInstance(appLogProvider.get(), applicationProvider.get(), externalScopeProvider.get(), mainDispatcherProvider.get());
  }

  public static Ringer_Factory create(Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new Ringer_Factory(appLogProvider, applicationProvider, externalScopeProvider, mainDispatcherProvider);
  }

  /**
   * Takes the four values already resolved and calls the Ringer constructor with them in the same
   * order, so it must change whenever that constructor does.
   */
  public static Ringer newInstance(AppLog appLog, Application application,
      CoroutineScope externalScope, CoroutineDispatcher mainDispatcher) {
    return new Ringer(appLog, application, externalScope, mainDispatcher);
  }
}
