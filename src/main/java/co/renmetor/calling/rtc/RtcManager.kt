/*
 * Drives the SwitchRTC call leg from the stored state of active calls. At construction it starts
 * three collectors: one over the list of active calls, one over the user's call location and one
 * over the leg connection state. Each call that is not finalized gets one observer for its local
 * state and one for its remote state. Remote changes become local-state writes to the repository,
 * and the local observer reacts to those writes by starting, answering or hanging up the leg. Leg
 * disconnects go to the disconnect handler, hangup reasons go to analytics, and a FINALIZE local
 * state cancels both observers of that call.
 */
package co.renmetor.calling.rtc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import co.renmetor.calling.data.CallingVarzMessages
import co.renmetor.calling.data.hasOtherActiveUserLocalCall
import co.renmetor.calling.data.otherActiveCalls
import co.renmetor.calling.domain.usecase.CallDisconnectHandler
import co.renmetor.calling.domain.usecase.CallFailureUseCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.CallHangupReason
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.data.isElsewhere
import com.garbeno.core.data.isOnOtherDevice
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import java.time.Clock
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Every collector and observer runs in externalScope, so this object's work lasts as long as that
 * scope and not as long as any single call.
 */
internal class RtcManager(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingAnalytics: CallingAnalytics,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val clock: Clock,
    private val dpSwitchRtcInteractions: DpSwitchRtcInteractions,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val callFailureUseCase: CallFailureUseCase,
    private val legConnectionManager: SwitchRTCLegConnectionManager,
    private val callDisconnectHandler: CallDisconnectHandler,
    private val firebasePerformanceTracer: FirebasePerformanceTracer,
) {

    /**
     * Maps each call uuid to its running local-state observer. Entries are created only through
     * computeIfAbsent in observeCallJobs, so there is at most one observer per uuid.
     */
    private val localCallJobs = ConcurrentHashMap<String, Job>()
    /**
     * Holds the same kind of entry as localCallJobs, but for remote-state observers. It is keyed
     * and cleaned up in the same way.
     */
    private val remoteCallJobs = ConcurrentHashMap<String, Job>()
    /**
     * Holds the uuids whose hangup reason was already sent to analytics. A uuid is added when an
     * ending state is processed and removed when HANGUP_COMPLETE arrives. It is a synchronized
     * list because observers for different calls update it from ioDispatcher threads.
     */
    private val trackedCallUuids: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    /**
     * The three collectors are launched separately, so a long-running collect in one never blocks
     * the others.
     */
    init {
        externalScope.launch(ioDispatcher) {
            observeCalls()
        }
        externalScope.launch(ioDispatcher) {
            observeUserLocation()
        }
        externalScope.launch(ioDispatcher) {
            observeLegConnection()
        }
    }

    private suspend fun observeCalls() {
        // Every emission of the active-call list is re-scanned. observeCallJobs ignores uuids that
        // already have an observer, so repeated emissions do not start duplicate observers.
        activeCallRepository.observeActiveCalls()
            .catch { cause ->
                appLog.logError(logTag, "Error on call state flow!", cause)

                // After the error an empty list is emitted and the flow then completes. The empty
                // list starts no observers, and onCompletion logs the termination.
                emit(emptyList())
            }
            .onCompletion {
                appLog.logInfo(logTag, "Call state flow terminated! This should not have happened!")
            }
            .distinctUntilChanged()
            .collect { calls ->
                calls
                    .filter { call -> call.localCallState != LocalCallState.FINALIZE }
                    .forEach { call ->
                        observeLocalCallJobs(call.uuid)
                        // Calls in FINALIZE are filtered out above, so a finalized call never gets
                        // its observers started again after cleanupCallObservables removes them.
                        observeRemoteCallJobs(call.uuid)
                    }
            }
    }

    private suspend fun observeLegConnection() {
        appLog.logInfo(logTag, "Observing leg connection")

        // collectLatest cancels the handling of a state when a newer one arrives. Work that must
        // finish is therefore launched separately, as in the Disconnected branch.
        legConnectionManager.connectionState.collectLatest { state ->
            when (state) {
                is SwitchRTCLegConnectionState.Initializing -> appLog.logInfo(
                    logTag,
                    "Initializing connection to switchRTC for call: ${state.uuid} and cid: ${state.cid}"
                )

                is SwitchRTCLegConnectionState.Connecting -> appLog.logInfo(
                    logTag,
                    "Connecting to switchRTC for call: ${state.uuid} and cid: ${state.cid}"
                )

                is SwitchRTCLegConnectionState.Connected -> {
                    appLog.logVarz(CallingVarzMessages.CALL_CONNECTED_LEG.message)
                    appLog.logInfo(logTag, "Leg is connected for call: ${state.uuid} and cid: ${state.cid}")
                    // When a leg connects, the repository's active calls are cleared.
                    activeCallRepository.clearActiveCalls()
                }

                is SwitchRTCLegConnectionState.Disconnecting -> appLog.logInfo(
                    logTag, "Leg is disconnecting for call ${state.uuid} and cid: ${state.cid}"
                )

                is SwitchRTCLegConnectionState.Disconnected -> {
                    appLog.logInfo(logTag, "Leg has disconnected for call ${state.uuid} and cid: ${state.cid}")
                    appLog.logVarz(CallingVarzMessages.CALL_ENDED_LEG.message)

                    // The connection state is cleared before the disconnect is handled.
                    legConnectionManager.clearConnectionState()
                    // The handler runs in its own coroutine on externalScope, so a newer state
                    // arriving under collectLatest cannot cancel it part-way.
                    externalScope.launch {
                        callDisconnectHandler.handleDisconnect(state.uuid, state.cause, state.errorType)
                    }
                }

                null -> appLog.logWarning(logTag, "No leg present")
            }
        }
    }

    /**
     * distinctUntilChangedBy on localCallState means processLocalCallState runs only when the
     * local state changes, not on every update to the call record.
     */
    private fun observeLocalCallJobs(uuid: String) = observeCallJobs(
        uuid = uuid,
        mapToUpdate = localCallJobs,
        callState = { it?.localCallState },
        stateProcessor = ::processLocalCallState,
        callStateType = "LOCAL_STATE"
    )

    /**
     * This works like the local observer, but keyed on remoteCallState, so changes to the local
     * state do not re-run the remote processing.
     */
    private fun observeRemoteCallJobs(uuid: String) = observeCallJobs(
        uuid = uuid,
        mapToUpdate = remoteCallJobs,
        callState = { it?.remoteCallState },
        stateProcessor = ::processRemoteCallState,
        callStateType = "REMOTE_STATE"
    )

    private suspend fun observeUserLocation() {
        userRepository.observeUserCallLocation().collect {
            // A location that is elsewhere or on another device leads to a leg hangup. The hangup
            // only happens when the leg is currently active.
            if (it?.isElsewhere() == true || it.isOnOtherDevice()) {
                appLog.logWarning(
                    logTag,
                    "Call connected" +
                        " SwitchRtc should disconnect via (onCallDisconnected) automatically if " +
                        "there are no other active calls on this device"
                )

                if (legConnectionManager.isActive()) {
                    dpSwitchRtcInteractions.hangupLeg(message = "force closing SwitchRTC due to location being elsewhere")
                }
            }
        }
    }

    /**
     * trackHangupReason runs before the state branch, so analytics see every ending state even if
     * its handling below throws. The outer try keeps an exception from escaping collect, which
     * would otherwise end this call's observer job.
     */
    private suspend fun processLocalCallState(localCall: ActiveCall) {
        val uuid = localCall.uuid
        val state = localCall.localCallState

        appLog.logInfo(logTag, "Processing call $uuid - LOCAL_STATE: $state")

        trackHangupReason(localCall)

        try {
            when (state) {
                LocalCallState.ACCEPT -> {
                    appLog.logInfo(logTag, "Accepting call uuid: $uuid, id: ${localCall.id}.")
                    // ACCEPT only answers the existing leg. The leg is assumed to have been
                    // started earlier by the INCOMING branch.
                    dpSwitchRtcInteractions.answerLeg(uuid)
                }

                LocalCallState.ACCEPTING_TIMEOUT,
                LocalCallState.REJECT,
                LocalCallState.ATTEMPTING_HANDOVER_MEDIALOST,
                LocalCallState.REMOTE_RINGING,
                LocalCallState.MERGED,
                LocalCallState.RINGING_DONT_SHOW,
                LocalCallState.PREANSWER,
                LocalCallState.VOICEMAIL,
                LocalCallState.SWITCH_TO_CARRIER,
                LocalCallState.CONNECTED_NO_HOLD,
                LocalCallState.NONE,
                LocalCallState.HANDOVER_FAILED,
                LocalCallState.INITIATE_TAKE_IT_HERE,
                -> {
                    appLog.logInfo(logTag, "State $state does not need to be handled in this class")
                }

                LocalCallState.CONNECTED -> {
                    appLog.logVarz(CallingVarzMessages.CALL_CONNECTED_PUSH.message)
                    traceForIncomingCalls(localCall)
                }

                LocalCallState.LOCAL_HANGUP -> {
                    appLog.logInfo(logTag, "Local Hangup $uuid")
                    appLog.logVarz(CallingVarzMessages.HANGUP_CALL.message)

                    // The leg may be shared with other calls on this device, so it is only torn
                    // down when this is the last local active call. Otherwise the call waits for
                    // the remote side.
                    if (legConnectionManager.isActive() && !hasOtherLocalActiveCalls(uuid)) {
                        dpSwitchRtcInteractions.hangupLeg(uuid, "ending SwitchRtc for call: $uuid")
                    } else {
                        appLog.logInfo(logTag, "Wait for remote hangup unless there is a failure for call $uuid")
                    }
                }

                LocalCallState.REMOTE_HANGUP -> {
                    appLog.logInfo(
                        logTag, "Call remotely hung-up with hangup state $state"
                    )

                    if (legConnectionManager.isActive() && !hasOtherLocalActiveCalls(uuid)) {
                        dpSwitchRtcInteractions.hangupLeg(uuid, "No other active calls ending switchRtc for call: $uuid")
                    } else {
                        // Writing HANGUP_COMPLETE changes localCallState, so this call's local
                        // observer runs again and takes the HANGUP_COMPLETE branch below.
                        activeCallRepository.updateLocalState(uuid, LocalCallState.HANGUP_COMPLETE)
                    }
                }

                LocalCallState.HOLD -> {
                    appLog.logInfo(logTag, "Put the call on hold for uuid:$uuid, id: ${localCall.id}")
                }

                LocalCallState.OUTGOING -> {
                    appLog.logInfo(logTag, "Placing outgoing call $uuid")
                    dpSwitchRtcInteractions.startLeg(uuid, CallOrigin.OUTGOING)
                }

                LocalCallState.INCOMING_PERMISSION_PENDING,
                LocalCallState.INCOMING,
                -> {
                    // Without camera permission, the leg is started with INCOMING_NO_PERMISSION
                    // instead of INCOMING.
                    val origin = if (callingPermissionsManager.hasCameraPermission()) {
                        CallOrigin.INCOMING
                    } else {
                        CallOrigin.INCOMING_NO_PERMISSION
                    }

                    appLog.logInfo(logTag, "Incoming call uuid:$uuid, id: ${localCall.id}")
                    // This inner catch logs a failed leg start under its own message. The outer
                    // catch would also have stopped the exception.
                    try {
                        dpSwitchRtcInteractions.startLeg(uuid, origin)
                    } catch (e: Exception) {
                        appLog.logError(logTag, "Error on pre-answering call!", e)
                    }
                }

                LocalCallState.FORCE_HANGUP -> {
                    appLog.logVarz(CallingVarzMessages.HANGUP_CALL.message)
                    appLog.logInfo(logTag, "Force Hangup SwitchRTC for call: $uuid")

                    // If the leg is already gone there is nothing to hang up. The call is
                    // completed directly, which re-triggers the HANGUP_COMPLETE branch.
                    if (!legConnectionManager.isActive()) {
                        appLog.logInfo(logTag, "Complete call hangup since switchRtc is already disconnected")
                        activeCallRepository.updateLocalState(uuid = uuid, localState = LocalCallState.HANGUP_COMPLETE)
                    } else {
                        dpSwitchRtcInteractions.hangupLeg(uuid, "Force hangup switchRtc from call :$uuid")
                    }
                }

                LocalCallState.FAILURE -> {
                    appLog.logVarz(CallingVarzMessages.HANGUP_CALL.message)
                    callFailureUseCase.handleCallFailure(uuid, localCall.id, localCall.errorCode)
                }

                LocalCallState.TAKE_IT_HERE -> {
                    appLog.logInfo(logTag, "We are switching the call here $uuid")
                    dpSwitchRtcInteractions.startLeg(uuid, CallOrigin.TAKE_IT_HERE)
                }

                LocalCallState.HANGUP_COMPLETE -> {
                    appLog.logInfo(logTag, "Call $uuid hung-up with hangup state $state")
                    // Each hasOtherLocalActiveCalls call reads a fresh snapshot. For example: leg
                    // active and no other calls leads to hangupLeg. Leg inactive and no other
                    // calls only logs. Any other local active call keeps the leg and logs those
                    // calls.
                    when {
                        legConnectionManager.isActive() && !hasOtherLocalActiveCalls(uuid) -> {
                            dpSwitchRtcInteractions.hangupLeg(
                                uuid,
                                "No other active calls ending switchrtc for call: $uuid"
                            )
                        }

                        !hasOtherLocalActiveCalls(uuid) -> {
                            appLog.logInfo(logTag, "SwitchRtc is already disconnected")
                        }

                        else -> {
                            val otherCalls = activeCallRepository.observeActiveCalls().first()
                                .otherActiveCalls(localCall.id)
                            appLog.logInfo(logTag, "Will not hangup switchRtc due to other active calls $otherCalls")
                        }
                    }
                }

                LocalCallState.FINALIZE -> {
                    // This runs inside this call's own local observer, so cancelling that job
                    // takes effect at its next suspension point after this branch returns.
                    cleanupCallObservables(uuid)
                }
            }
        } catch (e: Exception) {
            appLog.logError(logTag, "Error processing call $uuid", e)
        }
    }

    private suspend fun processRemoteCallState(remoteCall: ActiveCall) {
        appLog.logInfo(
            logTag,
            "Processing call ${remoteCall.uuid} - REMOTE_STATE: ${remoteCall.remoteCallState}"
        )

        // Each remote state is turned into a local-state write. The local observer then acts on
        // that write, so the leg is never driven from here directly.
        when (val remoteCallState = remoteCall.remoteCallState) {
            RemoteCallState.CALLING -> {
                updateAndRetryLocalState(remoteCall.uuid, LocalCallState.REMOTE_RINGING)
            }

            RemoteCallState.PREANSWER,
            RemoteCallState.RINGING,
            -> {
                // RINGING and PREANSWER mark the call INCOMING only for inbound calls. Outbound
                // calls in these states are left unchanged.
                if (remoteCall.direction == Direction.INBOUND) {
                    updateAndRetryLocalState(remoteCall.uuid, LocalCallState.INCOMING)
                }
            }
            RemoteCallState.CONNECTED -> {
                val state = LocalCallState.CONNECTED
                appLog.logInfo(
                    logTag, "Processing call in RTCM ${remoteCall.uuid} " +
                        "- remoteState: $remoteCallState, going to $state"
                )
                updateAndRetryLocalState(remoteCall.uuid, state)
            }

            RemoteCallState.REMOTE_CALL_HANGUP -> {
                // The choice depends on whether the local side already ended the call. For
                // example, local LOCAL_HANGUP followed by remote REMOTE_CALL_HANGUP gives
                // HANGUP_COMPLETE, while local CONNECTED followed by REMOTE_CALL_HANGUP gives
                // REMOTE_HANGUP.
                val state = if (isLocallyEnded(remoteCall)) {
                    LocalCallState.HANGUP_COMPLETE
                } else {
                    LocalCallState.REMOTE_HANGUP
                }

                appLog.logVarz(CallingVarzMessages.CALL_ENDED_PUSH.message)
                updateAndRetryLocalState(remoteCall.uuid, state)
            }

            RemoteCallState.HOLD -> updateAndRetryLocalState(remoteCall.uuid, LocalCallState.HOLD)
            RemoteCallState.VOICEMAIL -> {
                updateAndRetryLocalState(
                    remoteCall.uuid, LocalCallState.VOICEMAIL
                )
            }

            RemoteCallState.MERGED -> {
                updateAndRetryLocalState(
                    remoteCall.uuid, LocalCallState.MERGED
                )
            }

            RemoteCallState.NONE,
            RemoteCallState.EAVESDROP,
            RemoteCallState.FAILED,
            -> {
                appLog.logInfo(logTag, "Remote states $remoteCallState")
            }
        }
    }

    private fun isLocallyEnded(remoteCall: ActiveCall) =
        remoteCall.localCallState == LocalCallState.LOCAL_HANGUP
            || remoteCall.localCallState == LocalCallState.REMOTE_HANGUP
            || remoteCall.localCallState == LocalCallState.FAILURE

    private suspend fun traceForIncomingCalls(localCall: ActiveCall) {
        // Only inbound calls are traced here. Outbound calls return before any repository lookup.
        if (localCall.direction != Direction.INBOUND) return

        try {
            activeCallRepository.findCallByE2EKey(localCall.uuid, E2EKey.E2E_PREFIX_ANSWERED_IN)
        } catch (error: IllegalStateException) {
            appLog.logError(
                logTag, "Failed to update E2E timestamp: ${error.message}"
            )
            return
        }

        firebasePerformanceTracer.measureLatency(
            FirebasePerformanceTracer.Event.AcceptToConnectedLatency(localCall.id)
        )

        // rejectLeg is called only when the current leg belongs to this call's uuid.
        if (legConnectionManager.getUuid() == localCall.uuid) {
            dpSwitchRtcInteractions.rejectLeg(localCall.uuid)
        }
    }

    /**
     * Sends one analytics hangup event per ending state and pairs it with the later
     * HANGUP_COMPLETE. For example, FORCE_HANGUP sends ABANDONED and records the uuid, and the
     * later HANGUP_COMPLETE removes that uuid without a warning.
     */
    private fun trackHangupReason(localCall: ActiveCall) {
        if (localCall.localCallState != LocalCallState.HANGUP_COMPLETE) {
            val hangupReason = when (localCall.localCallState) {
                LocalCallState.LOCAL_HANGUP -> CallHangupReason.LOCAL_HANGUP
                LocalCallState.VOICEMAIL -> CallHangupReason.VOICEMAIL
                LocalCallState.REMOTE_HANGUP -> CallHangupReason.REMOTE_HANGUP
                LocalCallState.FAILURE -> CallHangupReason.FAILED
                LocalCallState.FORCE_HANGUP -> CallHangupReason.ABANDONED
                else -> return
            }

            // A uuid can be added more than once if it passes through several ending states. Each
            // HANGUP_COMPLETE removes only one occurrence.
            trackedCallUuids.add(localCall.uuid)
            callingAnalytics.trackCallHangup(
                Properties.CallId(localCall.id), Properties.HangupReason(hangupReason)
            )
            return // Early return to avoid the rest of the logic
        }

        // HANGUP_COMPLETE for a uuid that never went through a tracked ending state only logs a
        // warning. No analytics event is sent for it.
        if (!trackedCallUuids.remove(localCall.uuid)) {
            appLog.logWarning(logTag, "Call Ending was not tracked for call ${localCall.id}")
            return
        }
    }

    /**
     * The repository write is tried twice. If the first attempt fails, it waits 100 ms and tries
     * once more. If that also fails, the error is logged and the new state is not applied.
     */
    private suspend fun updateAndRetryLocalState(uuid: String, newState: LocalCallState) {
        // Exponential backoff: one retried attempt, then a final attempt
        val maxRetryAttempts = 1
        val retryMaxDelayMs = 1000L
        val retryBackoffFactor = 2.0
        var retryDelayMs = 100L

        repeat(maxRetryAttempts) {
            val result = activeCallRepository.updateLocalState(uuid, newState)
            if (!result.isFailure()) {
                return
            } else {
                delay(retryDelayMs)
            }
            // 100 × 2.0 gives 200, capped at retryMaxDelayMs of 1000.
            retryDelayMs = (retryDelayMs * retryBackoffFactor).toLong().coerceAtMost(retryMaxDelayMs)
        }

        val result = activeCallRepository.updateLocalState(uuid, newState)
        if (result.isFailure()) {
            appLog.logError(logTag, "Failed to update state to $newState for call $uuid after retry")
        }
    }

    /**
     * Cancelling and then removing each entry lets a later emission of the same uuid create a
     * fresh observer, unless the call is FINALIZE, which observeCalls filters out.
     */
    private fun cleanupCallObservables(uuid: String) {
        appLog.logInfo(logTag, "Cleanup observables for call $uuid")

        localCallJobs[uuid]?.cancel()
        localCallJobs.remove(uuid)

        remoteCallJobs[uuid]?.cancel()
        remoteCallJobs.remove(uuid)
    }

    /**
     * Takes the current snapshot of active calls with first() and does not keep observing.
     */
    private suspend fun hasOtherLocalActiveCalls(uuid: String) =
        activeCallRepository.observeActiveCalls().first().hasOtherActiveUserLocalCall(uuid)

    private fun observeCallJobs(
        uuid: String,
        mapToUpdate: MutableMap<String, Job>,
        callState: (ActiveCall?) -> Any?,
        stateProcessor: suspend (ActiveCall) -> Unit,
        callStateType: String,
    ) {
        // computeIfAbsent on a ConcurrentHashMap runs the mapping function at most once for an
        // absent key. Concurrent calls for the same uuid therefore launch only one observer.
        mapToUpdate.computeIfAbsent(uuid) {
            startCallJobObserver(
                uuid = uuid,
                callStateType = callStateType,
                callState = callState,
                stateProcessor = stateProcessor,
                mapToUpdate = mapToUpdate
            )
        }
    }

    private fun startCallJobObserver(
        uuid: String,
        callStateType: String,  // For logging
        callState: (ActiveCall?) -> Any?,
        stateProcessor: suspend (ActiveCall) -> Unit,
        mapToUpdate: MutableMap<String, Job>,
    ): Job {
        appLog.logInfo(logTag, "uuid: $uuid, $callStateType observer setup")
        return externalScope.launch(ioDispatcher) {
            activeCallRepository.observeCall(uuid).distinctUntilChangedBy(callState).collect { call ->
                call?.let { stateProcessor(it) } ?: run {
                    appLog.logInfo(logTag, "Call is null should cancel here for call $uuid")
                    mapToUpdate.remove(uuid)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every log line in this class, so all of its messages carry the same tag
         * prefix.
         */
        private val logTag = "ActiveCall: ${RtcManager::class.java.simpleName}"
    }
}
