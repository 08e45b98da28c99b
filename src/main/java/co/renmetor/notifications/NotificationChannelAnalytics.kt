package co.renmetor.notifications

import com.garbeno.analytics.Analytics
import com.garbeno.analytics.DefaultAppAnalytics

/** Records that a notice was not shown because the user turned its channel off. */
interface NotificationChannelAnalytics : Analytics {
    fun trackNotificationChannelDisabled(channel: String)
}

class NotificationChannelAnalyticsImpl(private val analytics: DefaultAppAnalytics) :
    NotificationChannelAnalytics, Analytics by analytics {

    override fun trackNotificationChannelDisabled(channel: String) =
        trackEvent("notification channel disabled", mapOf("channel" to channel))
}
