/*
 * Builds WidgetWorkerFactory objects from six dependencies held as providers. The constructor only
 * stores the providers, and nothing is resolved until get runs. get calls each provider once, in
 * constructor-parameter order, and hands the results to createInstance. create is a static
 * shorthand for the constructor. createInstance can be called directly with values that are
 * already resolved.
 */
package com.garbeno.widget.worker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.garbeno.core.auth.CredentialStore;
import com.garbeno.logging.AppLog;
import com.garbeno.widget.WidgetRepository;
import com.garbeno.widget.analytics.CalendarWidgetAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetWorkerFactory_Factory implements Factory<WidgetWorkerFactory> {
  private final Provider<AppLog> appLog;

  private final Provider<CredentialStore> credentialStore;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<WidgetRepository> widgetRepository;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<CalendarWidgetAnalytics> analytics;

  public WidgetWorkerFactory_Factory(Provider<AppLog> appLog,
      Provider<CredentialStore> credentialStore, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<WidgetRepository> widgetRepository, Provider<CoroutineScope> externalScope,
      Provider<CalendarWidgetAnalytics> analytics) {
    // Only stores references; no provider is called here.
    this.appLog = appLog;
    this.credentialStore = credentialStore;
    this.ioDispatcher = ioDispatcher;
    this.widgetRepository = widgetRepository;
    this.externalScope = externalScope;
    this.analytics = analytics;
  }

  @Override
  public WidgetWorkerFactory get() {
    // Each call resolves all six providers anew and returns a new WidgetWorkerFactory; whether the
    // dependencies themselves are shared depends on what each provider returns.
    return createInstance(appLog.get(), credentialStore.get(), ioDispatcher.get(), widgetRepository.get(), externalScope.get(), analytics.get());
  }

  public static WidgetWorkerFactory_Factory create(Provider<AppLog> appLog,
      Provider<CredentialStore> credentialStore, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<WidgetRepository> widgetRepository, Provider<CoroutineScope> externalScope,
      Provider<CalendarWidgetAnalytics> analytics) {
    return new WidgetWorkerFactory_Factory(appLog, credentialStore, ioDispatcher, widgetRepository, externalScope, analytics);
  }

  public static WidgetWorkerFactory createInstance(AppLog appLog, CredentialStore credentialStore,
      CoroutineDispatcher ioDispatcher, WidgetRepository widgetRepository,
      CoroutineScope externalScope, CalendarWidgetAnalytics analytics) {
    // The call is positional, so the argument order must match the WidgetWorkerFactory
    // constructor: log, credentials, dispatcher, repository, scope, analytics.
    return new WidgetWorkerFactory(appLog, credentialStore, ioDispatcher, widgetRepository, externalScope, analytics);
  }
}
