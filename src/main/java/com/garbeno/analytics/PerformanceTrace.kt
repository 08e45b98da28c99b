/*
 * A timing-trace contract with start, stop and named numeric metrics.
 */
package com.garbeno.analytics

interface PerformanceTrace {
    fun start()
    fun stop()
    fun recordMetric(metric: Metric, value: Number)

    abstract class Metric(val name: String) {
        init {
            // Constructing a metric whose name contains an underscore throws
            // IllegalArgumentException.
            require(!name.contains("_"))
        }
    }
}
