package com.garbeno.permissions

import com.garbeno.analytics.Analytics

/**
 * Implementation of PermissionAnalytics interface.
 *
 * @property analytics Instance of the application's analytics system
 */
class PermissionAnalyticsImpl(private val analytics: Analytics) : PermissionAnalytics {
    /**
     * Tracks events using the provided analytics instance.
     *
     * @param eventName Name of the event to track
     * @param properties Map of properties containing event details
     */
    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>?
    ) {
        // Every default PermissionAnalytics method ends here. Properties, including null, are
        // passed through unchanged.
        analytics.trackEvent(eventName, properties)
    }
}
