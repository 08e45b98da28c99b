/*
 * Concrete ConversationAnalytics that forwards each event name and property map unchanged to an
 * injected Analytics instance.
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.Analytics

class ConversationAnalyticsImpl(
    private val analytics: Analytics
) : ConversationAnalytics {

    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        analytics.trackEvent(eventName, properties)
    }
}
