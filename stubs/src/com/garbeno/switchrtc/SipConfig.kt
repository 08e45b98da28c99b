// Stand-in for the calling engine's SIP account configuration (com.garbeno.switchrtc, native
// side, not served by any registry), in the positional order the project builds it.
package com.garbeno.switchrtc

data class SipConfig(
    val transportType: TransportType,
    val proxy: String,
    val proxyPort: Int,
    val username: String,
    val password: String,
    val realm: String,
    val port: Int,
    val registrationInterval: Int,
    val isIpV6Enabled: Boolean,
)
