package com.garbeno.analytics

interface RealtimeEventsAnalytics {
    /**
     * Answers per uuid whether that realtime event counts as tracked.
     */
    fun isTracked(uuid: String): Boolean
}
