/*
 * Times conversation events with Firebase Performance traces. It keeps one running Trace per event
 * in a concurrent map between startTrace and stopTrace. For an event to be measured, startTrace
 * must be called for it before stopTrace.
 */
package co.renmetor.conversation.analytics;

import com.google.firebase.perf.metrics.Trace;

import java.util.concurrent.ConcurrentHashMap;

import sdk.pendo.io.dg.e;
import sdk.pendo.io.fk.s;

public final class ConversationFirebasePerformanceTracerImpl implements ConversationFirebasePerformanceTracer {
    private final e firebasePerformance;
    /**
     * Keyed by event, so starting the same event again replaces the stored trace with the new one.
     */
    private final ConcurrentHashMap<ConversationFirebasePerformanceTracer.Event, Trace> traces;

    public ConversationFirebasePerformanceTracerImpl(e firebasePerformance) {
        s.h(firebasePerformance, "firebasePerformance");
        this.firebasePerformance = firebasePerformance;
        this.traces = new ConcurrentHashMap<>();
    }

    @Override
    public void startTrace(ConversationFirebasePerformanceTracer.Event event) {
        s.h(event, "event");
        // Each startTrace makes a fresh trace, named from the event's getName value.
        Trace trace = this.firebasePerformance.e(event.getName());
        s.g(trace, "firebasePerformance.newTrace(event.traceName)");
        this.traces.put(event, trace);
        trace.start();
    }

    @Override
    public void stopTrace(ConversationFirebasePerformanceTracer.Event event) {
        s.h(event, "event");
        Trace trace = this.traces.remove(event);
        // Stopping an event that was never started does nothing, and a stopped trace leaves the
        // map.
        if (trace != null) {
            trace.stop();
        }
    }
}
