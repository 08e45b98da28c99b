/*
 * Assigns a CalendarWidgetAnalytics value to the analytics field of an existing WidgetReceiver
 * instance.
 */
package com.garbeno.widget.receiver;

import com.garbeno.widget.analytics.CalendarWidgetAnalytics;

public final class WidgetReceiver_MembersInjector {

    public static void injectAnalytics(WidgetReceiver instance, CalendarWidgetAnalytics analytics) {
        instance.analytics = analytics;
    }
}
