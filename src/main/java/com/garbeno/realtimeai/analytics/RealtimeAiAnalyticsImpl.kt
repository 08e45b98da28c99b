package com.garbeno.realtimeai.analytics

import com.garbeno.analytics.DefaultAppAnalytics

/** Analytics definitions for Real Time transcripts */
class RealtimeAiAnalyticsImpl(
    private val analytics: DefaultAppAnalytics
) : RealtimeAiAnalytics {

    /** Track an analytics event with event name and properties. */
    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        // Forwards the name and properties unchanged, including null properties.
        analytics.trackEvent(eventName, properties)
    }
}
