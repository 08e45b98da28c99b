/*
 * Times events as Firebase Performance traces. recordLatency starts a trace tagged with the
 * event's call id and stores it with a monotonic start time. measureLatency later removes that
 * entry, stops the trace and returns the elapsed whole milliseconds. The concurrent map keeps at
 * most one running trace per event, so starting and measuring may happen on different threads.
 * Measuring an event that was never started returns null.
 */
package com.garbeno.callanalyticsimpl.models

import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.callanalytics.models.FirebasePerformanceTracer.Event
import com.garbeno.logging.AppLog
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.nanoseconds

class FirebasePerformanceTracerImpl(
    private val appLog: AppLog,
    private val firebasePerformance: FirebasePerformance
) : FirebasePerformanceTracer {

    /**
     * Lookups depend on Event equality, so recordLatency and measureLatency must receive equal
     * events.
     */
    private val activeTraces = ConcurrentHashMap<Event, ActiveTrace>()

    override fun recordLatency(event: Event) {
        val trace = firebasePerformance.newTrace(event.traceName).apply {
            putAttribute("call_id", event.callId.toString())
        }

        val activeTrace = ActiveTrace(
            startNanos = System.nanoTime(),
            trace = trace
        )

        // putIfAbsent keeps the first entry, so the newly built trace is dropped unstarted and the
        // original start time still counts.
        if (activeTraces.putIfAbsent(event, activeTrace) != null) {
            appLog.logWarning(logTag, "Trace for event $event already started")
            return
        }

        try {
            appLog.logInfo(logTag, "Start of $event")
            trace.start()
        } catch (e: Exception) {
            // Removing the entry lets a later recordLatency retry instead of hitting the
            // already-started warning.
            activeTraces.remove(event)
            appLog.logError(logTag, "Failed to start trace for event $event", e)
        }
    }

    override fun measureLatency(event: Event): Long? {
        // The end time is read before the map lookup and stop, so that work is not counted in the
        // duration.
        val endTimeNanos = System.nanoTime()
        val activeTrace = activeTraces.remove(event)

        if (activeTrace == null) {
            return null
        }

        activeTrace.trace.stop()
        val durationNanos = endTimeNanos - activeTrace.startNanos
        // Truncates toward zero: 2,999,999 ns gives 2 ms.
        val durationMs = durationNanos.nanoseconds.inWholeMilliseconds

        appLog.logInfo(logTag, "End of $event (took ${durationMs}ms)")

        return durationMs
    }

    private data class ActiveTrace(
        val startNanos: Long,
        val trace: Trace
    )

    companion object {
        private val logTag = "ActiveCall: " + FirebasePerformanceTracerImpl::class.simpleName!!
    }
}
