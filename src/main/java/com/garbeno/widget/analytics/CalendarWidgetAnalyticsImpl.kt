/*
 * Implements calendar widget tracking by forwarding every trackEvent call, with its name and
 * optional attributes unchanged, to the injected DefaultAppAnalytics.
 */
package com.garbeno.widget.analytics

import com.garbeno.analytics.Analytics
import com.garbeno.analytics.DefaultAppAnalytics

class CalendarWidgetAnalyticsImpl(private val analytics: DefaultAppAnalytics) : CalendarWidgetAnalytics, Analytics {

    override fun trackEvent(eventName: String, eventAttributes: Map<String, String>?) {
        analytics.trackEvent(eventName, eventAttributes)
    }
}
