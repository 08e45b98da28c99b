package com.garbeno.widget.analytics;

import com.garbeno.analytics.DefaultAppAnalytics;

import rf.e_2;
import rf.i_2;

/**
 * Supplies CalendarWidgetAnalyticsImpl backed by DefaultAppAnalytics. Each get() reads the
 * analytics source and builds a new instance.
 */
public final class CalendarWidgetAnalyticsImpl_Factory implements e_2<CalendarWidgetAnalyticsImpl> {
  private final i_2<DefaultAppAnalytics> analytics;

  public CalendarWidgetAnalyticsImpl_Factory(i_2<DefaultAppAnalytics> analytics) {
    this.analytics = analytics;
  }

  public static CalendarWidgetAnalyticsImpl_Factory create(
      i_2<DefaultAppAnalytics> analytics) {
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
