/*
 * Turns quality-of-service and stats callbacks from the RTC layer into state flows holding the
 * current call id, its latest stats and a coarse quality. Both callbacks pass through setCallId,
 * so the first event of a new call clears whatever the other callback left from the previous call
 * before storing its own value. Stats are also passed on to the call stat monitor.
 */
package com.garbeno.switchrtcinfra.rtc.dp

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtcinfra.data.CallQuality
import com.garbeno.switchrtcinfra.rtc.CallStatMonitor
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class CallQualityProviderImpl(
    private val appLog: AppLog,
    private val callStatMonitor: CallStatMonitor,
) : CallQualityProvider, QualityOfServiceObserver, WebRTCObserver {

    companion object {
        private const val SWITCH_RTC_TAG = "ActiveCall: SwitchRtc"
    }

    override val callId = MutableStateFlow<UUID?>(null)
    val stats = MutableStateFlow<List<RTCStats>>(emptyList())
    override val callQuality = MutableStateFlow(CallQuality.NONE)

    override fun onQualityOfServiceUpdate(cid: UUID, qos: QualityOfService) {
        val satisfaction = qos.satisfaction
        setQuality(
            cid,
            if (satisfaction >= QualityOfService.Satisfaction.Satisfied) CallQuality.GOOD else CallQuality.BAD
        )
        appLog.logDebug(tag = SWITCH_RTC_TAG, message = "QualityOfService $satisfaction - ${qos.mosScore}")
    }

    override fun onGetStats(cid: UUID, stats: List<RTCStats>) = updateStats(cid, stats)

    private fun setQuality(cid: UUID, quality: CallQuality) {
        setCallId(cid) { stats.value = emptyList() }
        callQuality.value = quality
    }

    private fun updateStats(cid: UUID, stats: List<RTCStats>) {
        // Quality goes back to NONE when stats are the first event of a new call, and it stays
        // NONE until a QoS update arrives.
        setCallId(cid) { callQuality.value = CallQuality.NONE }
        this.stats.value = stats
        callStatMonitor.onCallStats(cid, stats)
    }

    // Runs the action and stores the new call id only when the call id changes.
    private fun setCallId(cid: UUID, action: () -> Unit) {
        if (cid != callId.value) {
            action()
            callId.value = cid
        }
    }
}
