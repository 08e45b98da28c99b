/*
 * Creates PerformanceTrace objects by asking Firebase Performance for a new trace named after the
 * event's traceName and wrapping it; the trace is not started, so callers must call start.
 */
package com.garbeno.analyticsimpl

import com.google.firebase.perf.FirebasePerformance

import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.analytics.PerformanceTrace

/**
 * Implementation of [FirebasePerformanceTracer] that creates traces with Firebase Performance Monitoring.
 */
class FirebasePerformanceTracerImpl(
    private val firebasePerformance: FirebasePerformance
) : FirebasePerformanceTracer {

    override fun startTrace(event: FirebasePerformanceTracer.Event): PerformanceTrace {
        return PerformanceTraceImpl(trace = firebasePerformance.newTrace(event.traceName))
    }

}
