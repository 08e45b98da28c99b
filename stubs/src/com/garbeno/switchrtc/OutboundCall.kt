// Stand-in for the calling engine's outgoing call (com.garbeno.switchrtc, not served by any
// registry): a Call to a dialled number (did).
package com.garbeno.switchrtc

import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.event.OutboundCallEvent

interface OutboundCall : Call<OutboundCallConfig, OutboundCallEvent> {
    val did: String
}
