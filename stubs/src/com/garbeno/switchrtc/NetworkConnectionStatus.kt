// Stand-in for the calling engine's SIP connection status report (com.garbeno.switchrtc, native
// side, not served by any registry); the project only passes it on.
package com.garbeno.switchrtc

data class NetworkConnectionStatus(
    val transportType: TransportType,
    val connected: Boolean,
)
