/*
 * Tracks one active SwitchRtc call leg at a time and turns its event stream into connection-state
 * updates, RTP status changes, QoS and WebRTC stats callbacks. registerCall stores the call, marks
 * the leg as connecting if the connection manager holds no state yet, and launches a coroutine
 * that collects the call's eventFlow. Outbound Started and MediaNegotiated events advance the
 * connecting state, Disconnecting and Disconnected events are passed to the connection manager,
 * and Disconnected also clears the current call and cancels the collector. currentCall and
 * observeJob are shared between the synchronized registerCall and that collector coroutine.
 * Disconnect updates depend on the connection manager already holding a uuid.
 */
package com.garbeno.switchrtcinfra.repository

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.Call
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent
import com.garbeno.switchrtc.event.InboundCallEvent
import com.garbeno.switchrtc.event.OutboundCallEvent
import com.garbeno.switchrtcinfra.rtc.HandoverStateManager
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SwitchRtcRepositoryImpl(
    private val appLog: AppLog,
    private val handoverStateManager: HandoverStateManager,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val qualityOfServiceObserver: QualityOfServiceObserver,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val dpAnalytics: SwitchRtcCallingAnalytics,
    private val webrtcObserver: WebRTCObserver,
) : SwitchRtcRepository {

    /**
     * Volatile so getCall can read the latest call from any thread without taking the lock; writes
     * happen under the instance monitor, in registerCall and in the synchronized block of
     * onCallDisconnected.
     */
    @Volatile
    private var currentCall: Call<out CallConfig, out CallEvent>? = null
    /**
     * Handle to the single coroutine collecting the current call's events; it is replaced on each
     * new registration and is only read or written while the instance monitor is held.
     */
    private var observeJob: Job? = null

    override fun getCall(): Call<out CallConfig, out CallEvent>? = currentCall

    @Synchronized
    override fun registerCall(uuid: String, switchRTCCall: Call<out CallConfig, out CallEvent>) {
        // Calls are compared by id, so registering a call whose id is already current only logs a
        // warning and never starts a second collector; when currentCall is null, any call is
        // accepted.
        if (switchRTCCall.id != currentCall?.id) {
            appLog.logInfo(
                TAG,
                "adding new leg with prod $uuid ${switchRTCCall.id} current switchRtcCallState: $currentCall"
            )
            currentCall = switchRTCCall
            // Stops the previous leg's collector before the new one is launched, so two legs are
            // not feeding the connection manager at once.
            observeJob?.cancel()

            // The manager is moved to connecting only when it holds no state at all; any existing
            // state, whatever leg it came from, is left as it is.
            if (switchRTCLegConnectionManager.connectionState.value == null) {
                appLog.logInfo(TAG, "update leg to connecting if it's not already added")
                switchRTCLegConnectionManager.setConnecting(
                    cid = switchRTCCall.id,
                    uuid = uuid
                )
            }

            observeSwitchRtcLeg(uuid, switchRTCCall)
        } else {
            appLog.logWarning(TAG, "Trying to update switch-rtc call ${switchRTCCall.id} while it already exists")

        }
    }

    private suspend fun handleInboundRtpStatus(event: InboundCallEvent.Info) {
        appLog.logInfo(TAG, "Rtp status changed to ${event.rtp}")
        // An Info event without RTP data returns here, leaving the handover state unchanged.
        val connected = event.rtp?.connected ?: return
        handoverStateManager.updateRtpConnection(connected)
    }


    private suspend fun handleOutboundRtpStatus(event: OutboundCallEvent.Info) {
        appLog.logInfo(TAG, "Rtp status changed to ${event.rtp}")
        val connected = event.rtp?.connected ?: return
        handoverStateManager.updateRtpConnection(connected)
    }

    /**
     * The uuid comes from the connection manager's current state rather than from the uuid passed
     * to registerCall; with no state, the disconnecting update is logged as an error and dropped.
     */
    private fun onCallDisconnecting(
        cid: UUID,
        reason: Reason
    ) {
        val uuid = switchRTCLegConnectionManager.connectionState.value?.uuid
        if (uuid == null) {
            appLog.logError(TAG, "uuid is null for $cid call is disconnecting")
            return
        }

        appLog.logDebug(TAG, "onCallDisconnecting: [$cid], reason: $reason")
        switchRTCLegConnectionManager.setDisconnecting(cid = cid, uuid, reason)
    }

    // Reports the disconnect and stops observing the call
    private fun onCallDisconnected(
        cid: UUID,
        cause: Int,
        errorType: ErrorType
    ) {
        // Same lookup as in onCallDisconnecting: if the manager has no state, the disconnect is
        // neither reported nor followed by cancelling the observation, so the collector keeps
        // running.
        val uuid = switchRTCLegConnectionManager.connectionState.value?.uuid
        if (uuid == null) {
            appLog.logError(TAG, "uuid is null for $cid call has been disconnected")
            return
        }

        switchRTCLegConnectionManager.setDisconnected(
            cid = cid,
            uuid = uuid,
            cause = cause,
            errorType = errorType
        )

        // This runs inside the collector it cancels, so collection stops at its next suspension
        // point rather than right away. Clearing currentCall lets a later registerCall with the
        // same id start a fresh observation. Only the call that is still current is cleared.
        synchronized(this) {
            if (currentCall?.id == cid) {
                cancelObservation()
            }
        }
    }

    private fun observeSwitchRtcLeg(
        uuid: String,
        switchRTCLeg: Call<out CallConfig, out CallEvent>
    ) {
        appLog.logInfo(TAG, "Observing new call ${switchRTCLeg.id}")
        // Launched in the external scope on the IO dispatcher, so it outlives the registerCall
        // caller; it runs until the flow completes or observeJob is cancelled, and onCompletion
        // logs in both cases.
        observeJob = externalScope.launch(ioDispatcher) {
            switchRTCLeg.eventFlow
                .onCompletion { appLog.logInfo(TAG, "Call ${switchRTCLeg.id} completed") }
                .collect { event->
                    when (event) {
                        is InboundCallEvent.Started -> appLog.logInfo(
                            TAG,
                            "On Started call ${event.call.id}; answering has successfully completed"
                        )

                        is OutboundCallEvent.Started -> {
                            appLog.logInfo(TAG, "On Started call ${event.call.id}")
                            // Only outbound Started advances the connecting state; inbound Started
                            // is just logged, and for inbound calls MediaNegotiated is the event
                            // that does it.
                            updateConnectingState(event.call.id, uuid)
                        }

                        is InboundCallEvent.MediaNegotiated,
                        is OutboundCallEvent.MediaNegotiated -> {
                            appLog.logInfo(
                                TAG,
                                "Media negotiated for call ${event.call.id}"
                            )
                            // For an outbound call this is the second call to
                            // updateConnectingState after Started; whether it takes effect depends
                            // on the manager still reporting connecting.
                            updateConnectingState(event.call.id, uuid)
                        }

                        is OutboundCallEvent.Outgoing -> {
                            appLog.logInfo(TAG, "On outgoing call ${event.call.id}")
                        }

                        is InboundCallEvent.Disconnecting -> {
                            // Inbound and outbound Disconnecting are handled the same way, with
                            // the event's own call id and reason.
                            onCallDisconnecting(event.call.id, event.reason)
                        }

                        is OutboundCallEvent.Disconnecting -> {
                            onCallDisconnecting(event.call.id, event.reason)
                        }

                        is InboundCallEvent.Disconnected -> {
                            appLog.logWarning(
                                TAG,
                                "SwitchRtc call ${event.call.id} disconnected"
                            )
                            // Runs inside this collector, so the cancellation it may trigger takes
                            // effect only after this handler returns and the flow next suspends.
                            onCallDisconnected(
                                cid = event.call.id,
                                cause = event.cause,
                                errorType = event.type
                            )
                        }

                        is OutboundCallEvent.Disconnected -> {
                            appLog.logWarning(
                                TAG,
                                "SwitchRtc call ${event.call.id} disconnected"
                            )
                            onCallDisconnected(
                                cid = event.call.id,
                                cause = event.cause,
                                errorType = event.type
                            )
                        }

                        is InboundCallEvent.Dtmf -> {
                            appLog.logInfo(
                                TAG,
                                "SwitchRtc call dtmf ${event.call.id} callback"
                            )
                        }

                        is OutboundCallEvent.Dtmf -> {
                            appLog.logInfo(
                                TAG,
                                "SwitchRtc call dtmf ${event.call.id} callback"
                            )
                        }

                        is InboundCallEvent.Handover -> {
                            appLog.logInfo(
                                TAG,
                                "Handover active for call ${event.call.id} ${event.reason.value}"
                            )
                        }

                        is OutboundCallEvent.Handover -> {
                            appLog.logInfo(
                                TAG,
                                "Handover active for call ${switchRTCLeg.id} ${event.reason.value}"
                            )
                        }

                        is InboundCallEvent.Info -> {
                            appLog.logDebug(
                                TAG,
                                "Rtp status changed to ${event.rtp?.connected}"
                            )
                            // The handler suspends, so later events wait until the handover state
                            // manager has taken the RTP update.
                            handleInboundRtpStatus(event)
                        }

                        is OutboundCallEvent.Info -> {
                            appLog.logDebug(
                                TAG,
                                "Rtp status changed to ${event.rtp?.connected}"
                            )
                            handleOutboundRtpStatus(event)
                        }

                        is InboundCallEvent.Qos -> {
                            appLog.logInfo(
                                TAG,
                                "On Qos call ${event.call.id}: ${event.qos}",
                            )
                            // QoS data is forwarded under the event's call id, which may differ
                            // from the registered leg's id.
                            qualityOfServiceObserver.onQualityOfServiceUpdate(
                                event.call.id,
                                event.qos
                            )
                        }

                        is OutboundCallEvent.Qos -> {
                            appLog.logInfo(
                                TAG,
                                "On Qos call ${event.call.id}: ${event.qos}"
                            )
                            qualityOfServiceObserver.onQualityOfServiceUpdate(
                                event.call.id,
                                event.qos
                            )
                        }

                        is OutboundCallEvent.Ringing -> {
                            appLog.logInfo(TAG, "On Ringing call ${event.call.id}")
                        }

                        is InboundCallEvent.Stats -> {
                            appLog.logInfo(TAG, "On Stats call ${event.call.id} : ${event.stats}")
                            // Stats are forwarded to the WebRTC observer as they arrive; each
                            // event is also logged in full at info level.
                            webrtcObserver.onGetStats(event.call.id, event.stats)
                        }

                        is OutboundCallEvent.Stats -> {
                            appLog.logInfo(TAG, "On Stats call ${switchRTCLeg.id} : ${event.stats}")
                            webrtcObserver.onGetStats(event.call.id, event.stats)
                        }
                    }

                }
        }
    }

    /**
     * Must be called while holding the instance monitor, because it writes currentCall and reads
     * observeJob, which registerCall also changes under the same lock.
     */
    private fun cancelObservation() {
        currentCall = null
        observeJob?.cancel()
    }

    /**
     * Advances the leg only while the manager reports connecting, and reports the uuid-to-call
     * mapping to analytics at the same time. For example, if Started and then MediaNegotiated
     * arrive for an outbound call and the manager still reports connecting after the first,
     * updateToConnecting and reportCallUuid both run twice.
     */
    private suspend fun updateConnectingState(cid: UUID, uuid: String) {
        if (switchRTCLegConnectionManager.isConnecting()) {
            switchRTCLegConnectionManager.updateToConnecting(cid = cid, uuid = uuid)
            dpAnalytics.reportCallUuid(uuid, cid)
        } else {
            appLog.logWarning(
                TAG,
                "SwitchRtc call is not in connecting state (${switchRTCLegConnectionManager.connectionState.value}),  cannot update to connecting"
            )
        }
    }

    companion object {
        /**
         * The tag is built from the SwitchRtcRepository interface's simple name, so log lines
         * carry the interface name, not this class's name.
         */
        private val TAG = "ActiveCall: " + SwitchRtcRepository::class.java.simpleName
    }

}
