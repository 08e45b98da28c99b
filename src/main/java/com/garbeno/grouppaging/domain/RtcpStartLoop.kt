package com.garbeno.grouppaging.domain

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
/**
 * Sends the initial report, then, if enabled, waits one second and starts interval reporting.
 */
private suspend fun GroupPagingLiveStreamImpl.rtcpStartLoop() {
    sendInitialRtcpReport()
    // The initial report is sent even when RTCP is disabled. The flag only gates interval
    // reporting.
    if (!isRtcpEnabled) return
    delay(1.seconds)
    startIntervalRtcpReporting()
}
