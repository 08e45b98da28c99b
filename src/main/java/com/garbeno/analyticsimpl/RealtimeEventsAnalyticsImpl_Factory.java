/*
 * Builds RealtimeEventsAnalyticsImpl objects from the Android Application. create() stores the
 * provider, and each get() reads it and constructs a new instance through newInstance().
 */
package com.garbeno.analyticsimpl;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealtimeEventsAnalyticsImpl_Factory implements Factory<RealtimeEventsAnalyticsImpl> {
  private final Provider<Application> applicationProvider;

  public RealtimeEventsAnalyticsImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealtimeEventsAnalyticsImpl get() {
    // The Application is fetched on every call rather than held by this factory.
    return newInstance(applicationProvider.get());
  }

  public static RealtimeEventsAnalyticsImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new RealtimeEventsAnalyticsImpl_Factory(applicationProvider);
  }

  public static RealtimeEventsAnalyticsImpl newInstance(Application application) {
    return new RealtimeEventsAnalyticsImpl(application);
  }
}
