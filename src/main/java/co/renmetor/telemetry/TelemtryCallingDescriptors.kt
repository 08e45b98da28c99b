package co.renmetor.telemetry

import com.garbeno.common.telemetry.TelemetryMetricDescriptor
import com.garbeno.common.telemetry.TelemetryMetricKey

/**
 * List of buckets used for latency.
 */
val latencyBuckets = listOf(750.0, 1000.0, 2500.0, 5000.0, 7500.0, 10000.0, 15000.0, 20000.0)

/**
 * Only the description string is passed to the descriptor, not the KDoc beside it, so edit both
 * together.
 */
private val outboundCallInitDescriptor = TelemetryMetricDescriptor(
    key = TelemetryMetricKey("outbound_call_init_duration_milliseconds"),
    /**
     * Latency between initializing the outbound call from the UI and starting the make call
     * request to WebRTC. From user clicks the call button to sip call confirmed
     */
    description = "Latency between initializing the outbound call from the UI and starting " +
        "the make call request to SwitchRTC/WebRTC. From user clicks the call button to sip call" +
        " confirmed",
    unitLabel = "milliseconds",
)

/**
 * Starts at the same UI action as outboundCallInitDescriptor, but ends when the call connects and
 * ringback is heard instead of at SIP confirmation.
 */
private val outboundCallSetupDescriptor = TelemetryMetricDescriptor(
    key = TelemetryMetricKey("outbound_call_setup_duration_milliseconds"),
    /**
     * Latency between initializing the outbound call from the UI and having the call connected.
     */
    description = "Latency between initializing the outbound call from the UI and having " +
        "the call connected (start hearing ringback tone)",
    unitLabel = "milliseconds",
)

/**
 * Covers only the time before the call is answered. Time after the user accepts is measured by
 * inboundCallConnectDescriptor.
 */
private val inboundCallSetupDescriptor = TelemetryMetricDescriptor(
    key = TelemetryMetricKey("inbound_call_setup_duration_milliseconds"),
    /**
     * Latency between starting and connecting the incoming call.
     */
    description = "Latency between starting and connecting the pre-answer of the inbound call",
    unitLabel = "milliseconds",
)

/**
 * Starts when the user accepts, so the time before answering is not counted.
 */
private val inboundCallConnectDescriptor = TelemetryMetricDescriptor(
    key = TelemetryMetricKey("inbound_call_connect_duration_milliseconds"),
    /**
     * Latency between accepting the call and connecting the call.
     */
    description = "Latency between accepting the inbound call and connecting the call",
    unitLabel = "milliseconds",
)
