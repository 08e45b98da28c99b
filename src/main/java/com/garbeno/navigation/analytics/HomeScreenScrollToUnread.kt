package com.garbeno.navigation.analytics

import com.garbeno.analytics.FirebasePerformanceTracer

/**
 * A singleton trace event named "home_screen_scroll_to_unread" for the performance tracer.
 */
internal object HomeScreenScrollToUnread : FirebasePerformanceTracer.Event(
    "home_screen_scroll_to_unread"
)
