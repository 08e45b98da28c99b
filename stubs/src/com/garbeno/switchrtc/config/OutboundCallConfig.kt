// Stand-in for the calling engine's outbound call configuration (com.garbeno.switchrtc, not served
// by any registry): the SIP credentials an outgoing leg authenticates with, beside CallConfig's
// media settings and headers.
package com.garbeno.switchrtc.config

class OutboundCallConfig : CallConfig() {
    var username: String = ""
    var password: String = ""
}
