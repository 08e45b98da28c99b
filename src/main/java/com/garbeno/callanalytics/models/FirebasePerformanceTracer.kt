package com.garbeno.callanalytics.models

/**
 * Tracer for performance analytics.
 */
interface FirebasePerformanceTracer {

    /**
     * Measures the latency for the given event.
     */
    fun measureLatency(event: Event): Long?

    /**
     * Records the latency for the given event.
     */
    fun recordLatency(event: Event)

    /**
     * traceName names the trace and callId ties it to a call. Events built from a uuid have no
     * numeric call id and pass -1.
     */
    sealed class Event(val traceName: String, val callId: Long) {

        // An empty companion lets extension functions be declared on Event.Companion.
        companion object

        /**
         * Latency measured from when an incoming call is pre-answered.
         */
        data class IncomingCallPreanswerLatency(val id: Long) :
            Event("incoming_call_preanswer_latency", callId = id)

        /**
         * Latency measured from when an incoming call is accepted to when new call leg is connected.
         */
        data class AcceptToConnectedLatency(val id: Long) :
            Event("accept_to_connected_latency", callId = id)

        /**
         * Latency measured from when an incoming call is received to when the app displays a call notification.
         */
        data class IncomingCallNotificationLatency(val id: Long) :
            Event("incoming_call_notification_latency", callId = id)

        /**
         * Latency of switching a call to the carrier.
         */
        data class SwitchToCarrierLatency(val id: Long) :
            Event("switch_to_carrier_latency", callId = id)

        // callId is always -1, so these traces can only be told apart by uuid. Data-class equality
        // compares only uuid.
        data class OutgoingCallNotificationLatency(val uuid: String) :
            Event("outgoing_call_to_notification_latency", callId = -1)

        /**
         * Latency for when an outgoing call is initiated to when a call leg is created.
         */
        data class OutgoingCallToSwitchRtcLatency(val uuid: String) :
            Event("outgoing_call_to_leg_latency", callId = -1)

        // Keyed by uuid like the other outgoing events, with callId -1.
        data class TelecomOutgoingConnectionLatency(val uuid: String) : Event(
            "telecom_outgoing_connection_latency",
            callId = -1
        )

        // Also keyed by uuid with callId -1, even though the connection is incoming.
        data class TelecomIncomingConnectionLatency(val uuid: String) : Event(
            "telecom_incoming_connection_latency",
            callId = -1
        )
    }
}
