package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtc.RTCStats
import java.util.UUID

/**
 * Interface for monitoring and handling call statistics during an active call.
 */
interface CallStatMonitor {
    /**
     * Receives the statistics of a call.
     *
     * @param cid The identifier of the call the statistics belong to.
     * @param stats A list of statistics related to the call.
     */
    fun onCallStats(cid: UUID, stats: List<RTCStats>)
}
