/*
 * Turns RTC statistics and quality-of-service callbacks into observable state. Quality callbacks
 * become GOOD or BAD, and stats callbacks keep the latest list and pass it to the stat monitor.
 * Both paths share activeCallId. When a callback names a different call, the state written by the
 * other path is reset first, so values from the previous call do not linger.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtcinfra.data.CallQuality
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class CallQualityProviderImpl(
    private val appLog: AppLog,
    private val callStatMonitor: CallStatMonitor,
) : CallQualityProvider, QualityOfServiceObserver, WebRTCObserver {

    override val activeCallId = MutableStateFlow<UUID?>(null)
    override val callQuality = MutableStateFlow(CallQuality.NONE)

    val callStats = MutableStateFlow<List<RTCStats>>(emptyList())

    override fun onGetStats(cid: UUID, stats: List<RTCStats>) {
        updateCallStats(cid, stats)
    }

    override fun onQualityOfServiceUpdate(
        cid: UUID,
        qos: QualityOfService,
    ) {
        updateCallQuality(
            cid,
            if (qos.satisfaction >= QualityOfService.Satisfaction.Satisfied) CallQuality.GOOD else CallQuality.BAD,
        )

        appLog.log(
            "ActiveCall: SwitchRtc",
            "QualityOfService ${qos.satisfaction} " +
                     "- ${qos.mosScore}",
        )
    }

    private fun updateCallQuality(cid: UUID, state: CallQuality) {
        switchActiveCall(cid) { callStats.value = emptyList() }
        callQuality.value = state
    }

    private fun updateCallStats(cid: UUID, stats: List<RTCStats>) {
        // When stats are the first to report a new call, quality stays NONE until a quality update
        // arrives.
        switchActiveCall(cid) { callQuality.value = CallQuality.NONE }
        callStats.value = stats

        callStatMonitor.onCallStats(cid, stats)
    }

    // Runs the reset action and records the call id when a different call reports in.
    private fun switchActiveCall(cid: UUID, action: () -> Unit) {
        if (cid != activeCallId.value) {
            action()
            activeCallId.value = cid
        }
    }

    companion object
}
