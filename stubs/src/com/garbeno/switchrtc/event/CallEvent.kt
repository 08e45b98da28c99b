// Stand-in for the calling engine's base call event (com.garbeno.switchrtc.event, native side, not
// served by any registry).
package com.garbeno.switchrtc.event

open class CallEvent
