package com.garbeno.navigation.analytics

import com.garbeno.analytics.FirebasePerformanceTracer

/**
 * A singleton trace event named "home_screen_data_refresh" for the performance tracer.
 */
internal object HomeScreenDataRefresh : FirebasePerformanceTracer.Event(
    "home_screen_data_refresh"
)
