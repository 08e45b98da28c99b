package com.garbeno.airecap.analytics

import com.garbeno.analytics.Analytics

/**
 * Passes every event to the wrapped analytics unchanged; names and properties come from the
 * interface's default methods.
 */
internal class AiRecapAnalyticsImpl(private val analytics: Analytics) : AiRecapAnalytics, Analytics {
    /**
     * Forwards the provided name and properties to the underlying analytics implementation.
     * @param eventName The name of the event to track.
     * @param properties Key-value pairs providing additional context for the event.
     */
    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>?,
    ) {
        analytics.trackEvent(eventName, properties)
    }
}
