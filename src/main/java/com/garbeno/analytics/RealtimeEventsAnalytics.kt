package com.garbeno.analytics

interface RealtimeEventsAnalytics {
    /**
     * Answers per uuid whether that realtime event counts as tracked (an event sent without one never is).
     */
    fun isTracked(uuid: String?): Boolean
}
