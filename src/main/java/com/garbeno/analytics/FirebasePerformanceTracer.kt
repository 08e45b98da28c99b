package com.garbeno.analytics

/**
 * Creates [PerformanceTrace] instances for tracking performance metrics on various events.
 *
 * [Event] represents a specific event that can be traced.
 */
interface FirebasePerformanceTracer {
    /**
     * Each call yields a separate trace named by event.traceName; timing and metrics are driven
     * through the returned PerformanceTrace.
     */
    fun startTrace(event: Event): PerformanceTrace

    /**
     * Represents an event that can be traced for performance metrics.
     * Subclasses define the [traceName] for each event.
     */
    abstract class Event(val traceName: String)
}
