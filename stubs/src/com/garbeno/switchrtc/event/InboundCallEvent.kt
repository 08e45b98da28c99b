// Stand-in for the calling engine's incoming-call events (com.garbeno.switchrtc, native WebRTC/SIP
// side, not served by any registry): Started / MediaNegotiated once answered, Info / Stats / Qos
// while it runs, Dtmf, Handover, Disconnecting and Disconnected.
package com.garbeno.switchrtc.event

import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.InboundCall
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus

sealed class InboundCallEvent : CallEvent() {
    abstract override val call: InboundCall

    class MediaNegotiated(override val call: InboundCall) : InboundCallEvent()
    class Started(override val call: InboundCall) : InboundCallEvent()
    class Disconnecting(override val call: InboundCall, val reason: Reason) : InboundCallEvent()
    class Disconnected(override val call: InboundCall, val type: ErrorType, val cause: Int) : InboundCallEvent()
    class Handover(override val call: InboundCall, val state: com.garbeno.switchrtc.Handover.State, val reason: com.garbeno.switchrtc.Handover.Reason) : InboundCallEvent()
    class Dtmf(override val call: InboundCall, val dtmf: String) : InboundCallEvent()
    class Stats(override val call: InboundCall, val stats: List<RTCStats>) : InboundCallEvent()
    class Qos(override val call: InboundCall, val qos: QualityOfService) : InboundCallEvent()
    class Info(
        override val call: InboundCall,
        val sip: NetworkConnectionStatus?,
        val rtp: RtpNetworkConnectionStatus?,
        val codecs: List<String>?,
        val info: String?,
    ) : InboundCallEvent()
}
