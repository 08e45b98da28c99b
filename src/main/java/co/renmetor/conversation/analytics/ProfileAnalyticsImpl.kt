/*
 * Concrete ProfileAnalytics that forwards each event and property map unchanged to the injected
 * Analytics.
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.Analytics

class ProfileAnalyticsImpl(
    private val analytics: Analytics
) : ProfileAnalytics {

    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        analytics.trackEvent(eventName, properties)
    }
}
