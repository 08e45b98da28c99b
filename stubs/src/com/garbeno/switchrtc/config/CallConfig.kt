// Stand-in for the calling engine's base call configuration (com.garbeno.switchrtc.config, native
// side, not served by any registry).
package com.garbeno.switchrtc.config

open class CallConfig
