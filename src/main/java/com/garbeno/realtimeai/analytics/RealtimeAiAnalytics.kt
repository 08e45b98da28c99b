package com.garbeno.realtimeai.analytics

import com.garbeno.analytics.Analytics

/** Analytics definitions for Real Time transcripts */
interface RealtimeAiAnalytics : Analytics {
    /** Tracks the view of the real-time transcript feature in the app. */
    fun trackTranscriptOpen() {
        // These defaults only call trackEvent, so an implementer needs to supply trackEvent and
        // nothing else.
        trackEvent("realtime transcript open")
    }

    /** Tracks a click on the "Listen In" button in the real-time transcript feature. */
    fun trackListenInClick() {
        trackEvent("realtime transcript listen in click")
    }
}
