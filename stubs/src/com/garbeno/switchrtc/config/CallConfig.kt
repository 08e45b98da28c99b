// Stand-in for the calling engine's call configuration (com.garbeno.switchrtc, native WebRTC/SIP
// side, not served by any registry): the per-call media settings and SIP headers the engine is
// handed. An unset value (null) leaves the engine's default. Only the members the project uses.
package com.garbeno.switchrtc.config

open class CallConfig {
    var numRequestedRemoteVideoStreams: Int? = null
    var serverMediaReconnectTimeoutS: Int? = null
    var audioPlayoutDisabled: Boolean? = null
    var audioRecordingDisabled: Boolean? = null
    var localAudioMuted: Boolean? = null
    var localVideoMuted: Boolean? = null
    var audioJitterBufferMaxPackets: UInt? = null

    @set:JvmName("assignHeaders")
    var headers: Map<String, String>? = null

    /** Replaces the headers once the engine has taken them (a call's setHeaders). */
    fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
    }
}
