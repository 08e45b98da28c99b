/*
 * Forwards every analytics event to the injected app-wide analytics, which gives the interface's
 * review-request tracking somewhere to send its event.
 */
package co.renmetor.inappreview

import co.renmetor.analytics.Analytics
import co.renmetor.analytics.di.DefaultAppAnalytics
import co.renmetor.core.di.AppScope
import javax.inject.Inject

@AppScope
class InAppReviewAnalyticsImpl @Inject constructor(
    private val analytics: DefaultAppAnalytics,
) : InAppReviewAnalytics, Analytics {

    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        analytics.trackEvent(eventName, properties)
    }
}
