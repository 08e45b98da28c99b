package com.garbeno.analyticsimpl;

import com.garbeno.analytics.DefaultAppAnalytics;

import inject.Button2;
import inject.ValueProvider;

/**
 * Depends only on DefaultAppAnalytics. Each get() wraps whatever instance that provider returns in
 * a new GroupInboxTabsAnalyticsImpl.
 */
public final class GroupInboxTabsAnalyticsImpl_Factory implements Button2<GroupInboxTabsAnalyticsImpl> {
  private final ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider;

  public GroupInboxTabsAnalyticsImpl_Factory(
      ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider) {
    this.defaultAppAnalyticsProvider = defaultAppAnalyticsProvider;
  }

  @Override
  public GroupInboxTabsAnalyticsImpl get() {
    // If the provider returns a shared analytics object, every wrapper built here uses it.
    return newInstance(defaultAppAnalyticsProvider.get());
  }

  public static GroupInboxTabsAnalyticsImpl_Factory create(
      ValueProvider<DefaultAppAnalytics> defaultAppAnalyticsProvider) {
    return new GroupInboxTabsAnalyticsImpl_Factory(defaultAppAnalyticsProvider);
  }

  public static GroupInboxTabsAnalyticsImpl newInstance(
      DefaultAppAnalytics defaultAppAnalytics) {
    return new GroupInboxTabsAnalyticsImpl(defaultAppAnalytics);
  }
}
