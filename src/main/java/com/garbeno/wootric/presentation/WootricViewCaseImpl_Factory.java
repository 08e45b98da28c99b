/*
 * Constructs WootricViewCaseImpl from five dependencies: analytics, a log, the Wootric use case,
 * an outer coroutine scope and a settings provider. The constructor stores the providers
 * untouched, and they are resolved only in get, which passes the five results to createInstance.
 * create mirrors the constructor as a static method.
 */
package com.garbeno.wootric.presentation;

import kotlinx.coroutines.CoroutineScope;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.wootric.analytics.WootricAnalytics;
import com.garbeno.wootric.domain.WootricUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WootricViewCaseImpl_Factory implements Factory<WootricViewCaseImpl> {
  private final Provider<WootricAnalytics> analytics;

  private final Provider<AppLog> appLog;

  private final Provider<WootricUseCase> wootricUseCase;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<SettingsProvider> settingsProvider;

  public WootricViewCaseImpl_Factory(Provider<WootricAnalytics> analytics,
      Provider<AppLog> appLog, Provider<WootricUseCase> wootricUseCase,
      Provider<CoroutineScope> externalScope, Provider<SettingsProvider> settingsProvider) {
    this.analytics = analytics;
    this.appLog = appLog;
    this.wootricUseCase = wootricUseCase;
    this.externalScope = externalScope;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WootricViewCaseImpl get() {
    // Resolves every provider on each call, in constructor order, so each call yields a new
    // WootricViewCaseImpl built from whatever those providers return at that moment.
    return createInstance(analytics.get(), appLog.get(), wootricUseCase.get(), externalScope.get(), settingsProvider.get());
  }

  public static WootricViewCaseImpl_Factory create(Provider<WootricAnalytics> analytics,
      Provider<AppLog> appLog, Provider<WootricUseCase> wootricUseCase,
      Provider<CoroutineScope> externalScope, Provider<SettingsProvider> settingsProvider) {
    return new WootricViewCaseImpl_Factory(analytics, appLog, wootricUseCase, externalScope, settingsProvider);
  }

  public static WootricViewCaseImpl createInstance(WootricAnalytics analytics, AppLog appLog,
      WootricUseCase wootricUseCase, CoroutineScope externalScope,
      SettingsProvider settingsProvider) {
    // The call is positional, so the argument order here has to match the parameter order of the
    // WootricViewCaseImpl constructor.
    return new WootricViewCaseImpl(analytics, appLog, wootricUseCase, externalScope, settingsProvider);
  }
}
