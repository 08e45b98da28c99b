package co.renmetor.calling.notifications.service;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Produces a new Ringer on each get(). The log, application, external scope and main dispatcher
 * are resolved again every time.
 */
public final class Ringer_Factory implements e_2<Ringer> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<Application> applicationProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<I_2> mainDispatcherProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() is called.
   */
  public Ringer_Factory(i_2<AppLog> appLogProvider, i_2<Application> applicationProvider,
      i_2<M_2> externalScopeProvider,
      i_2<I_2> mainDispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public Ringer get() {
    return newInstance(appLogProvider.get(), applicationProvider.get(), externalScopeProvider.get(), mainDispatcherProvider.get());
  }

  public static Ringer_Factory create(i_2<AppLog> appLogProvider,
      i_2<Application> applicationProvider, i_2<M_2> externalScopeProvider,
      i_2<I_2> mainDispatcherProvider) {
    return new Ringer_Factory(appLogProvider, applicationProvider, externalScopeProvider, mainDispatcherProvider);
  }

  /**
   * Skips the providers and passes the values to the Ringer constructor by position, so the
   * parameter order must match that constructor.
   */
  public static Ringer newInstance(AppLog appLog, Application application,
      M_2 externalScope, I_2 mainDispatcher) {
    return new Ringer(appLog, application, externalScope, mainDispatcher);
  }
}
