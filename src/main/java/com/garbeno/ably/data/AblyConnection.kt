/*
 * Declares a single shared performance-tracer event named "ably_connection".
 */
package com.garbeno.ably.data

import com.garbeno.analytics.FirebasePerformanceTracer

internal object AblyConnection : FirebasePerformanceTracer.Event("ably_connection")
