/*
 * Gives ConversationMeetingsAnalytics its trackEvent by passing the event name and property map
 * straight through to the injected DefaultAppAnalytics, adding no properties.
 */
package co.renmetor.conversation

import co.renmetor.analytics.di.DefaultAppAnalytics
import co.renmetor.core.di.AppScope
import javax.inject.Inject

@AppScope
class ConversationMeetingsAnalyticsImpl @Inject constructor(
  private val analytics: DefaultAppAnalytics,
) : ConversationMeetingsAnalytics {
  override fun trackEvent(eventName: String, properties: Map<String, String>?) {
    analytics.trackEvent(eventName, properties)
  }
}
