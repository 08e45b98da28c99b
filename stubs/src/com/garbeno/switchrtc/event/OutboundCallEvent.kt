// Stand-in for the calling engine's outgoing-call events (com.garbeno.switchrtc, native WebRTC/SIP
// side, not served by any registry), in the order a call sees them: Outgoing (the INVITE is out),
// Ringing (the far end rings), Started / MediaNegotiated (answered, media flows), Info / Stats / Qos
// while it runs, Dtmf, Handover, Disconnecting and Disconnected.
package com.garbeno.switchrtc.event

import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.OutboundCall
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus

sealed class OutboundCallEvent : CallEvent() {
    abstract override val call: OutboundCall

    class Outgoing(override val call: OutboundCall) : OutboundCallEvent()
    class Ringing(override val call: OutboundCall, val headers: Map<String, String>) : OutboundCallEvent()
    class MediaNegotiated(override val call: OutboundCall) : OutboundCallEvent()
    class Started(override val call: OutboundCall) : OutboundCallEvent()
    class Disconnecting(override val call: OutboundCall, val reason: Reason) : OutboundCallEvent()
    class Disconnected(override val call: OutboundCall, val type: ErrorType, val cause: Int) : OutboundCallEvent()
    class Handover(override val call: OutboundCall, val state: com.garbeno.switchrtc.Handover.State, val reason: com.garbeno.switchrtc.Handover.Reason) : OutboundCallEvent()
    class Dtmf(override val call: OutboundCall, val dtmf: String) : OutboundCallEvent()
    class Stats(override val call: OutboundCall, val stats: List<RTCStats>) : OutboundCallEvent()
    class Qos(override val call: OutboundCall, val qos: QualityOfService) : OutboundCallEvent()
    class Info(
        override val call: OutboundCall,
        val sip: NetworkConnectionStatus?,
        val rtp: RtpNetworkConnectionStatus?,
        val codecs: List<String>?,
        val info: String?,
    ) : OutboundCallEvent()
}
