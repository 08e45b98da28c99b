/*
 * Supplies trackEvent by forwarding the event name and properties unchanged to
 * DefaultAppAnalytics.
 */
package com.garbeno.wootric.analytics

import com.garbeno.analytics.DefaultAppAnalytics

class WootricAnalyticsImpl(
    private val analytics: DefaultAppAnalytics
) : WootricAnalytics {
    override fun trackEvent(eventName: String, properties: Map<String, String>?) =
        analytics.trackEvent(eventName, properties)
}
