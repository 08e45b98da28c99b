/*
 * Declares a single shared performance-tracer event named "ably_token_refresh".
 */
package com.garbeno.ably.data

import com.garbeno.analytics.FirebasePerformanceTracer

internal object AblyTokenRefresh : FirebasePerformanceTracer.Event("ably_token_refresh")
