/*
 * Builds CalendarWidgetAnalyticsImpl objects from one DefaultAppAnalytics source. The constructor
 * and create only store the source, and get reads it on each call and passes it to newInstance,
 * returning a new analytics object each time.
 */
package com.garbeno.widget.analytics;

import com.garbeno.analytics.DefaultAppAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarWidgetAnalyticsImpl_Factory implements Factory<CalendarWidgetAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analytics;

  public CalendarWidgetAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analytics) {
    this.analytics = analytics;
  }

  public static CalendarWidgetAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> analytics) {
    return new CalendarWidgetAnalyticsImpl_Factory(analytics);
  }

  public static CalendarWidgetAnalyticsImpl newInstance(DefaultAppAnalytics analytics) {
    return new CalendarWidgetAnalyticsImpl(analytics);
  }

  @Override
  public CalendarWidgetAnalyticsImpl get() {
    return newInstance(analytics.get());
  }
}
