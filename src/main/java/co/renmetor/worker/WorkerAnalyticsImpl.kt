/*
 * Turns each worker report into a tracked analytics event and delegates all other Analytics calls
 * to the wrapped instance.
 */
package co.renmetor.worker

import com.garbeno.analytics.Analytics

public class WorkerAnalyticsImpl(
    private val analytics: Analytics,
) : WorkerAnalytics, Analytics by analytics {

    public override fun reportStaleContactsDeleted(count: Int) {
        val event = WorkerAnalyticsEvents.StaleContactsDeleted(count)
        trackEvent(event.eventName, event.properties)
    }
}
