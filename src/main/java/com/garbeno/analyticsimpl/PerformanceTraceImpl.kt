/*
 * Adapts a Firebase Performance trace to PerformanceTrace by forwarding start, stop and metrics;
 * metric values are truncated to Long, so 2.9 records 2.
 */
package com.garbeno.analyticsimpl

import com.garbeno.analytics.PerformanceTrace
import com.google.firebase.perf.metrics.Trace

class PerformanceTraceImpl(
    private val trace: Trace
) : PerformanceTrace {

    override fun recordMetric(metric: PerformanceTrace.Metric, value: Number) {
        trace.putMetric(metric.name, value.toLong())
    }

    override fun start() {
        trace.start()
    }

    override fun stop() {
        trace.stop()
    }

}
