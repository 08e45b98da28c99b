// Stand-in for Firebase Performance's Trace (Firebase is not served by Maven Central): a named
// timer with metrics and attributes, logged to logcat when stopped.
package com.google.firebase.perf.metrics

import android.util.Log

class Trace internal constructor(private val name: String) {

    private val metrics = LinkedHashMap<String, Long>()
    private val attributes = LinkedHashMap<String, String>()
    private var startNanos = 0L

    @Synchronized
    fun start() {
        startNanos = System.nanoTime()
    }

    @Synchronized
    fun stop() {
        val tookMs = (System.nanoTime() - startNanos) / 1_000_000
        Log.d("FirebasePerformance", "trace $name took ${tookMs}ms metrics $metrics attributes $attributes")
    }

    @Synchronized
    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    @Synchronized
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }
}
