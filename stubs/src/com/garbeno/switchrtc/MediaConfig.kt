// Stand-in for the calling engine's media configuration (com.garbeno.switchrtc, native side, not
// served by any registry): the ICE servers and network options a call is set up with.
package com.garbeno.switchrtc

data class MediaConfig(
    val iceServers: List<IceServer>,
    val isMobileIpV6Enabled: Boolean,
    val shouldTurnBeUsed: Boolean,
)
