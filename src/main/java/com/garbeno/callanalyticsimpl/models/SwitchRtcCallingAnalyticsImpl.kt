/*
 * Passes call notifications from the switchrtc layer to analytics. trackCallInfo ends a latency
 * trace that was started elsewhere, using the uuid for outgoing calls and the call id for incoming
 * ones. It discards the returned duration, because the tracer already logs it. reportCallUuid
 * looks up the active call in the repository and sends a call-started event that combines the
 * uuid, the repository call id and the leg cid. If no call is found, it logs and sends nothing.
 */
package com.garbeno.callanalyticsimpl.models

import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.callanalytics.models.FirebasePerformanceTracer.Event
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.CallUUID
import com.garbeno.callanalytics.models.Properties.SwitchRtcLegCid
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics
import java.util.UUID

class SwitchRtcCallingAnalyticsImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingAnalytics: CallingAnalytics,
    private val firebasePerformanceTracer: FirebasePerformanceTracer
) : SwitchRtcCallingAnalytics {

    override fun trackCallInfo(switchRtcCallInfo: SwitchRtcCallInfo) {
        when {
            // Other origins match no branch and do nothing, and an incoming call with a null
            // callId records nothing either.
            switchRtcCallInfo.callOrigin == CallOrigin.OUTGOING -> {
                recordOutgoingLatency(switchRtcCallInfo.uuid)
            }
            switchRtcCallInfo.callOrigin == CallOrigin.INCOMING -> {
                switchRtcCallInfo.callId?.let { recordIncomingPreanswerLatency(it) }
            }
        }
    }

    override suspend fun reportCallUuid(uuid: String, cid: UUID) {
        val call = activeCallRepository.getCall(uuid)
        if (call != null) {
            callingAnalytics.trackCallStarted(
                uuid = CallUUID(uuid),
                id = CallId(call.id),
                cid = SwitchRtcLegCid(cid)
            )
        } else {
            appLog.logInfo(logTag, "Call is null cannot record event")
        }
    }

    private fun recordOutgoingLatency(uuid: String) {
        // Returns null with no effect when no trace is running for this uuid, for example when the
        // same call info is reported a second time.
        firebasePerformanceTracer.measureLatency(
            Event.OutgoingCallToSwitchRtcLatency(uuid)
        )
    }

    private fun recordIncomingPreanswerLatency(callId: Long) {
        firebasePerformanceTracer.measureLatency(
            Event.IncomingCallPreanswerLatency(callId)
        )
    }

    companion object {
        /**
         * The "ActiveCall: " prefix matches the tracer's tag, so log lines from both classes share
         * it.
         */
        private val logTag = "ActiveCall: " + SwitchRtcCallingAnalytics::class.java.simpleName
    }
}
