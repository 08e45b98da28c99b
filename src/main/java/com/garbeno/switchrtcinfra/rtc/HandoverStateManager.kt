package com.garbeno.switchrtcinfra.rtc

/**
 * Manages the RTP connection status used during call handovers.
 */
interface HandoverStateManager {

    /**
     * Updates whether the RTP connection is established.
     *
     * @param isRtpConnected Indicates whether the RTP connection is established (true) or not (false).
     */
    suspend fun updateRtpConnection(isRtpConnected: Boolean)
}
