/*
 * Builds GroupInboxTabsAnalyticsImpl objects that depend only on a DefaultAppAnalytics. create()
 * stores the provider, and each get() reads it and passes the value to newInstance(), which calls
 * the constructor, so every call gives a new object.
 */
package com.garbeno.analyticsimpl;

import com.garbeno.analytics.DefaultAppAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupInboxTabsAnalyticsImpl_Factory implements Factory<GroupInboxTabsAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  public GroupInboxTabsAnalyticsImpl_Factory(
      Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
  }

  @Override
  public GroupInboxTabsAnalyticsImpl get() {
    // The DefaultAppAnalytics comes from the provider at call time, not when the factory is
    // created.
    return newInstance(defaultAppAnalyticsProvider.get());
  }

  public static GroupInboxTabsAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider) {
    return new GroupInboxTabsAnalyticsImpl_Factory(defaultAppAnalyticsProvider);
  }

  public static GroupInboxTabsAnalyticsImpl newInstance(
      DefaultAppAnalytics defaultAppAnalytics) {
    return new GroupInboxTabsAnalyticsImpl(defaultAppAnalytics);
  }
}
