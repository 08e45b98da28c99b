// Stand-in for the calling engine's per-call observer (com.garbeno.switchrtc, native WebRTC/SIP
// side, not served by any registry). Every callback has an empty default, as the project passes
// `object : CallObserver {}` where it wants none. Only the callbacks the project implements.
package com.garbeno.switchrtc

import java.util.UUID

interface CallObserver {
    fun onCallDisconnected(cid: UUID, errorType: ErrorType, cause: Int) {}
    fun onCallDisconnecting(cid: UUID, reason: Reason) {}
    fun onCallInfo(
        cid: UUID,
        statusType: NetworkConnectionStatus?,
        rtpStatus: RtpNetworkConnectionStatus?,
        codecs: MutableList<String>,
        info: String,
    ) {}
    fun onCallStarted(cid: UUID) {}
    fun onDtmf(cid: UUID, dtmf: String) {}
    fun onMediaNegotiated(cid: UUID) {}
    fun onOutgoingCall(cid: UUID) {}
    fun onRemoteRinging(cid: UUID, headers: MutableMap<String, String>) {}
}
