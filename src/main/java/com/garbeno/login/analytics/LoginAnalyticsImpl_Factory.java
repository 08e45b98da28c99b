/*
 * Creates a new LoginAnalyticsImpl on every get() from the Analytics value that its single
 * provider supplies, while newInstance lets callers that already hold an Analytics skip the
 * provider.
 */
package com.garbeno.login.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginAnalyticsImpl_Factory implements Factory<LoginAnalyticsImpl> {
  /**
   * This provider is read once per get(), and its value is never cached here.
   */
  private final Provider<Analytics> analyticsProvider;

  public LoginAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoginAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new LoginAnalyticsImpl_Factory(analyticsProvider);
  }

  public static LoginAnalyticsImpl newInstance(Analytics analytics) {
    return new LoginAnalyticsImpl(analytics);
  }
}
