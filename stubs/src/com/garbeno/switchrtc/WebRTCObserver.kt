// Stand-in for the calling engine's statistics observer (com.garbeno.switchrtc, native side, not
// served by any registry); the callback has an empty default.
package com.garbeno.switchrtc

import java.util.UUID

interface WebRTCObserver {
    fun onGetStats(cid: UUID, stats: List<RTCStats>) {}
}
