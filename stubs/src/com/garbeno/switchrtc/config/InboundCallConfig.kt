// Stand-in for the calling engine's inbound call configuration (com.garbeno.switchrtc.config,
// native side, not served by any registry).
package com.garbeno.switchrtc.config

class InboundCallConfig : CallConfig()
