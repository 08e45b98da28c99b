/*
 * Fulfils ProfileAnalytics' trackEvent by forwarding the event name and properties, including a
 * null map, unchanged to the injected DefaultAppAnalytics.
 */
package co.renmetor.conversation

import co.renmetor.analytics.di.DefaultAppAnalytics
import co.renmetor.core.di.AppScope
import javax.inject.Inject

@AppScope
class ProfileAnalyticsImpl @Inject constructor(
  private val analytics: DefaultAppAnalytics,
) : ProfileAnalytics {
  override fun trackEvent(eventName: String, properties: Map<String, String>?) {
    analytics.trackEvent(eventName, properties)
  }
}
