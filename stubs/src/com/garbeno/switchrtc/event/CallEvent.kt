// Stand-in for the calling engine's call events (com.garbeno.switchrtc, native WebRTC/SIP side, not
// served by any registry): every event carries the call it is about.
package com.garbeno.switchrtc.event

import com.garbeno.switchrtc.Call

abstract class CallEvent {
    abstract val call: Call<*, *>
}
