package com.garbeno.widget.worker;

import Li.I_2;
import Li.M_2;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.logging.AppLog;
import com.garbeno.widget.WidgetRepository;
import com.garbeno.widget.analytics.CalendarWidgetAnalytics;

import rf.e_2;
import rf.i_2;

/**
 * Holds one provider per WidgetWorkerFactory dependency and resolves all six on every get call, so
 * each call builds a new factory; nothing is cached here.
 */
public final class WidgetWorkerFactory_Factory implements e_2<WidgetWorkerFactory> {
  private final i_2<AppLog> appLog;

  private final i_2<CredentialStore> credentialStore;

  private final i_2<I_2> ioDispatcher;

  private final i_2<WidgetRepository> widgetRepository;

  private final i_2<M_2> externalScope;

  private final i_2<CalendarWidgetAnalytics> analytics;

  public WidgetWorkerFactory_Factory(i_2<AppLog> appLog,
      i_2<CredentialStore> credentialStore, i_2<I_2> ioDispatcher,
      i_2<WidgetRepository> widgetRepository, i_2<M_2> externalScope,
      i_2<CalendarWidgetAnalytics> analytics) {
    this.appLog = appLog;
    this.credentialStore = credentialStore;
    this.ioDispatcher = ioDispatcher;
    this.widgetRepository = widgetRepository;
    this.externalScope = externalScope;
    this.analytics = analytics;
  }

  @Override
  public WidgetWorkerFactory get() {
    // Arguments are passed by position in the WidgetWorkerFactory constructor order; keep the two
    // in step when adding or removing a dependency.
    return createInstance(appLog.get(), credentialStore.get(), ioDispatcher.get(), widgetRepository.get(), externalScope.get(), analytics.get());
  }

  public static WidgetWorkerFactory_Factory create(i_2<AppLog> appLog,
      i_2<CredentialStore> credentialStore, i_2<I_2> ioDispatcher,
      i_2<WidgetRepository> widgetRepository, i_2<M_2> externalScope,
      i_2<CalendarWidgetAnalytics> analytics) {
    return new WidgetWorkerFactory_Factory(appLog, credentialStore, ioDispatcher, widgetRepository, externalScope, analytics);
  }

  /**
   * For callers that already hold resolved dependencies and need no providers.
   */
  public static WidgetWorkerFactory createInstance(AppLog appLog, CredentialStore credentialStore,
      I_2 ioDispatcher, WidgetRepository widgetRepository,
      M_2 externalScope, CalendarWidgetAnalytics analytics) {
    return new WidgetWorkerFactory(appLog, credentialStore, ioDispatcher, widgetRepository, externalScope, analytics);
  }
}
