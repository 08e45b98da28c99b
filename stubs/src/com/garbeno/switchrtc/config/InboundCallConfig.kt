// Stand-in for the calling engine's inbound call configuration (com.garbeno.switchrtc, not served
// by any registry): an incoming leg's media settings and headers (CallConfig's).
package com.garbeno.switchrtc.config

class InboundCallConfig : CallConfig()
