package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import java.util.UUID

/**
 * Interface for tracking analytics related to SwitchRTC call information and reporting UUID events.
 */
interface SwitchRtcCallingAnalytics {
    /**
     * Tracks call information from the SwitchRTC call info object.
     *
     * @param switchRtcCallInfo The [SwitchRtcCallInfo] object containing details about the call.
     */
    fun trackCallInfo(switchRtcCallInfo: SwitchRtcCallInfo)

    /**
     * Reports a UUID and its associated call ID (CID).
     *
     * @param uuid The UUID of the call to report.
     * @param cid The Call ID (CID) associated with the call.
     */
    suspend fun reportCallUuid(uuid: String, cid: UUID)
}
