package com.garbeno.analyticsimpl;

import android.app.Application;

import inject.Button2;
import inject.ValueProvider;

/**
 * Each get() asks applicationProvider again and wraps the result in a new
 * RealtimeEventsAnalyticsImpl.
 */
public final class RealtimeEventsAnalyticsImpl_Factory implements Button2<RealtimeEventsAnalyticsImpl> {
  private final ValueProvider<Application> applicationProvider;

  public RealtimeEventsAnalyticsImpl_Factory(ValueProvider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealtimeEventsAnalyticsImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static RealtimeEventsAnalyticsImpl_Factory create(
      ValueProvider<Application> applicationProvider) {
    return new RealtimeEventsAnalyticsImpl_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, with no provider involved.
   */
  public static RealtimeEventsAnalyticsImpl newInstance(Application application) {
    return new RealtimeEventsAnalyticsImpl(application);
  }
}
