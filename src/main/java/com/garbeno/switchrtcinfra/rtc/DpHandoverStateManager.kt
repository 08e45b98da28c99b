package com.garbeno.switchrtcinfra.rtc

/**
 * Manages handover state depending on RTP connectivity.
 */
interface DpHandoverStateManager {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun handleRtpConnection(isRtpConnected: Boolean)
}
