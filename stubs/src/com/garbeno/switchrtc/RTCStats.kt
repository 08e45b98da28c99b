// Stand-in for the calling engine's statistics report entry (com.garbeno.switchrtc, native side,
// not served by any registry): one WebRTC stats object, its type ("media-source", ...) and its
// members by name.
package com.garbeno.switchrtc

data class RTCStats(
    val timestampUs: Double,
    val type: String,
    val id: String,
    val members: Map<String, Any>,
)
