/*
 * Concrete ConversationMeetingsAnalytics that passes each event name and property map straight to
 * the injected Analytics instance.
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.Analytics

class ConversationMeetingsAnalyticsImpl(
    private val analytics: Analytics
) : ConversationMeetingsAnalytics {

    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        analytics.trackEvent(eventName, properties)
    }
}
