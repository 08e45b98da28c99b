/*
 * Supplies trackEvent for ConversationAnalytics by forwarding each event name and property map
 * unchanged to the injected DefaultAppAnalytics.
 */
package co.renmetor.conversation

import co.renmetor.analytics.di.DefaultAppAnalytics
import co.renmetor.core.di.AppScope
import javax.inject.Inject

@AppScope
class ConversationAnalyticsImpl @Inject constructor(
  private val analytics: DefaultAppAnalytics,
) : ConversationAnalytics {
  override fun trackEvent(eventName: String, properties: Map<String, String>?) {
    analytics.trackEvent(eventName, properties)
  }
}
