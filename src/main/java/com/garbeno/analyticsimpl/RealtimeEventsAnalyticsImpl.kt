package com.garbeno.analyticsimpl

import android.app.Application
import com.garbeno.analytics.RealtimeEventsAnalytics

/**
 * Remembers the uuids of realtime events already received (the most recent [MAX_TRACKED]), so a
 * send delivered twice, e.g. over both Pusher and Ably, is handled once: the first isTracked call
 * for a uuid records it and answers false, later calls answer true.
 */
class RealtimeEventsAnalyticsImpl(
    private val application: Application
) : RealtimeEventsAnalytics {

    private val trackedUuids = LinkedHashSet<String>()

    @Synchronized
    override fun isTracked(uuid: String?): Boolean {
        if (!trackedUuids.add(uuid ?: return false)) return true
        if (trackedUuids.size > MAX_TRACKED) {
            trackedUuids.remove(trackedUuids.first())
        }
        return false
    }

    companion object {
        private const val MAX_TRACKED = 1000
    }
}
