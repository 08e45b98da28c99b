/*
 * Holds SIP credentials and transport options; realm, transport type and jitter buffer size may be
 * null.
 */
package com.garbeno.switchrtcinfra.repository

import com.garbeno.switchrtc.TransportType

data class SwitchRTCSipConfig(
    val username: String,
    val password: String,
    val realm: String?,
    val transportType: TransportType?,
    val isJanusEnabled: Boolean,
    val audioJitterBufferSize: UInt?
)
