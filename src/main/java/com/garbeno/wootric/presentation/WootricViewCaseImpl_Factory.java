package com.garbeno.wootric.presentation;

import Li.M_2;

import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.wootric.analytics.WootricAnalytics;
import com.garbeno.wootric.domain.WootricUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Holds five providers, all resolved on every get call, so each call yields a new
 * WootricViewCaseImpl.
 */
public final class WootricViewCaseImpl_Factory implements e_2<WootricViewCaseImpl> {
  private final i_2<WootricAnalytics> analytics;

  private final i_2<AppLog> appLog;

  private final i_2<WootricUseCase> wootricUseCase;

  private final i_2<M_2> externalScope;

  private final i_2<SettingsProvider> settingsProvider;

  public WootricViewCaseImpl_Factory(i_2<WootricAnalytics> analytics,
      i_2<AppLog> appLog, i_2<WootricUseCase> wootricUseCase,
      i_2<M_2> externalScope, i_2<SettingsProvider> settingsProvider) {
    this.analytics = analytics;
    this.appLog = appLog;
    this.wootricUseCase = wootricUseCase;
    this.externalScope = externalScope;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WootricViewCaseImpl get() {
    // Arguments are passed by position in the WootricViewCaseImpl constructor order; keep both in
    // step when adding a dependency.
    return createInstance(analytics.get(), appLog.get(), wootricUseCase.get(), externalScope.get(), settingsProvider.get());
  }

  public static WootricViewCaseImpl_Factory create(i_2<WootricAnalytics> analytics,
      i_2<AppLog> appLog, i_2<WootricUseCase> wootricUseCase,
      i_2<M_2> externalScope, i_2<SettingsProvider> settingsProvider) {
    return new WootricViewCaseImpl_Factory(analytics, appLog, wootricUseCase, externalScope, settingsProvider);
  }

  /**
   * For callers that already hold all five resolved dependencies.
   */
  public static WootricViewCaseImpl createInstance(WootricAnalytics analytics, AppLog appLog,
      WootricUseCase wootricUseCase, M_2 externalScope,
      SettingsProvider settingsProvider) {
    return new WootricViewCaseImpl(analytics, appLog, wootricUseCase, externalScope, settingsProvider);
  }
}
