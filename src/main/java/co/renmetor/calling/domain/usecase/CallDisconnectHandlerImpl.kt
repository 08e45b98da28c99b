/*
 * Reacts to the RTC layer dropping a call by classifying the disconnect code, updating call state
 * in the active-call repository, uploading logs, and then clearing the active calls and refetching
 * the user. handleDisconnect fixes the order: it reads the call id first, then dispatches on the
 * code, then sends logs, and clears the store last. For normal endings, each active call gets a
 * new local state chosen from its local and remote states. Some of those paths issue a hangup and
 * wait for its first non-loading result. Auth codes regenerate SIP credentials before the affected
 * call is settled.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.rtc.RegenerateSipCredentialsUseCase
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase
import com.garbeno.core.domain.usecase.SendLogsResponse
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtcinfra.data.RtcErrors
import com.garbeno.switchrtcinfra.data.toReasonTag
import kotlinx.coroutines.flow.first

internal class CallDisconnectHandlerImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callDisconnectedSendLogs: CallDisconnectedSendLogs,
    private val csrRequestSendLogsUseCase: CsrRequestSendLogsUseCase,
    private val regenerateSipCredentialsUseCase: RegenerateSipCredentialsUseCase,
    private val hangupUseCase: HangupUseCase,
    private val userRepository: UserRepository
) : CallDisconnectHandler {

    /**
     * Bound reference to updateCallError; only the unhandled-failure branch uses it, to attach an
     * error code to the uuid.
     */
    private val localStateUpdater = activeCallRepository::updateCallError

    companion object {
        private val TAG = "ActiveCall: ${CallDisconnectHandler::class.java.simpleName}"
    }

    override suspend fun handleDisconnect(
        uuid: String,
        disconnectionCode: Int,
        disconnectType: ErrorType
    ) {
        // Read before anything else because refreshActiveCallsAndUser clears the active calls at
        // the end; an unknown uuid gives null, which sendLogs routes to the CSR request.
        val callId = activeCallRepository.getCall(uuid)?.id

        appLog.logInfo(TAG, "SwitchRtc disconnected: $uuid ending from switchRtc $callId")
        handleRtcDisconnection(uuid, disconnectionCode, disconnectType)
        sendLogs(callId, disconnectionCode, disconnectType)
        // Must stay last, because clearing the active calls earlier would leave handleRtcErrors
        // and the call lookups with nothing to work on.
        refreshActiveCallsAndUser()
    }

    private suspend fun handleRtcDisconnection(
        uuid: String,
        disconnectionCode: Int,
        disconnectType: ErrorType
    ) {
        appLog.logWarning(
            TAG,
            "RTC connection got disconnected with result type: $disconnectType & code: $disconnectionCode attached to uuid: $uuid"
        )
        // Regular call endings reconcile all active calls; 401/407 mean the SIP credentials must be regenerated.
        when (disconnectionCode) {
            // These codes take the reconciliation path whatever disconnectType says.
            480,
            487,
            RtcErrors.normalClearingCode,
            RtcErrors.hangupRequestedCode,
            RtcErrors.callInProgressCode,
            200 -> handleRtcErrors()

            401, 407 -> handleUserAuthError(uuid = uuid)

            else -> handleUnhandledFailure(uuid, disconnectType, disconnectionCode)
        }
    }

    private suspend fun handleUnhandledFailure(
        uuid: String,
        disconnectType: ErrorType,
        disconnectionCode: Int
    ) {
        appLog.logError(
            TAG,
            "Disconnected due to failure error: $disconnectionCode & $disconnectType"
        )
        // Any code not listed above, for example 503, lands here. It only records an error against
        // the call and issues no hangup or local-state change.
        localStateUpdater(uuid, CallingErrorCode.SWITCH_RTC_UNHANDLED_FAILURE)
    }

    private suspend fun sendLogs(callId: Long?, disconnectionCode: Int, disconnectType: ErrorType) {
        // Without a usable id (null, or one that Call.isNewOutgoingCall accepts), logs go through
        // the CSR request instead of being tied to a call id.
        if (callId == null || Call.isNewOutgoingCall(callId)) {
            csrRequestSendLogsUseCase.sendCsrRequestLogs()
        } else {
            // A code accepted by RtcErrors.isFailureReason gives "call_failed_" followed by the
            // tag built from disconnectType and that code; every other code gives "call_ended".
            val failureReason = if (RtcErrors.isFailureReason(disconnectionCode)) {
                "call_failed_${disconnectType.toReasonTag(disconnectionCode)}"
            } else {
                "call_ended"
            }
            appLog.logInfo(TAG, "Sending logs for call: id: $callId")
            val callIdString = callId.toString()
            val sentResult =
                callDisconnectedSendLogs.sendCallDisconnectedLogs(callIdString, failureReason)
            // The upload result only feeds this log line, so a failed upload does not stop the
            // refresh that follows.
            appLog.logDebug(
                TAG,
                "sending logs result ${if (SendLogsResponse.Success == sentResult) "Success" else "Failed"}"
            )
        }
    }

    private suspend fun refreshActiveCallsAndUser() {
        appLog.logInfo(TAG, "SwitchRtc disconnected refresh active calls and user for call location")
        activeCallRepository.clearActiveCalls()
        userRepository.fetchUser()
    }

    private suspend fun handleUserAuthError(uuid: String) {
        appLog.logWarning(TAG, "Call failed due to user authentication failure, refreshing userdevice")
        // Credentials are regenerated even when the uuid no longer matches a stored call; in that
        // case no call state is touched.
        regenerateSipCredentialsUseCase()
        activeCallRepository.getCall(uuid)?.let { call ->
            handleSwitchRtcAuthErrorForOutgoingCall(call = call)
        }
    }

    private suspend fun handleSwitchRtcAuthErrorForOutgoingCall(call: ActiveCall) {
        // A new outgoing call is marked complete directly. Any other call is hung up first, and
        // only a Success result counts as complete; anything else becomes FAILURE.
        val authFailedState = if (call.isNewOutgoingCall()) {
            LocalCallState.HANGUP_COMPLETE
        } else {
            // first suspends until the hangup flow emits a non-Loading value, and it throws
            // NoSuchElementException if the flow completes without one.
            val callResult = hangupUseCase.observeHangup(call.uuid).first { it !is Resource.Loading }
            if (callResult is Resource.Success) LocalCallState.HANGUP_COMPLETE else LocalCallState.FAILURE
        }
        activeCallRepository.updateLocalState(call.uuid, authFailedState)
    }

    private suspend fun handleRtcErrors() {
        // Works on a single snapshot of the active calls, so calls added while the loop runs are
        // not visited.
        val activeCalls = activeCallRepository.observeActiveCalls().first()
        for (call in activeCalls) {
            // Branch order matters. A HANGUP_COMPLETE call with a terminal remote state is
            // finalized before FORCE_HANGUP or the terminal-local check are looked at. A local
            // terminal state with a non-terminal, non-VOICEMAIL remote goes to the stale-state
            // hangup.
            val newState = when {
                call.localCallState == LocalCallState.HANGUP_COMPLETE && call.remoteCallState.isTerminal() -> {
                    LocalCallState.FINALIZE
                }
                call.localCallState == LocalCallState.FORCE_HANGUP -> {
                    handleForceHangup(call)
                }
                needsRemoteHangup(call) -> {
                    handleStaleRemoteState(call)
                }
                isLocallyAndRemotelyActive(call) -> {
                    handlePossiblySwitchedCall(call)
                }
                else -> {
                    resolveEndedCallState(call)
                }
            }
            // Only FAILURE passes an error code; every other new state is written with a null
            // error.
            val error = if (newState == LocalCallState.FAILURE) CallingErrorCode.FAILED_TO_HANGUP_REMOTELY else null
            activeCallRepository.updateLocalState(
                uuid = call.uuid,
                localState = newState,
                errorCode = error
            )
        }
    }

    private suspend fun handleStaleRemoteState(call: ActiveCall): LocalCallState {
        appLog.logWarning(
            TAG,
            "SwitchRtc ended while in an active state, notification can get stuck due to this for call uuid: ${call.uuid} and id:${call.id} " +
                    "local state: ${call.localCallState}, remote state ${call.remoteCallState}"
        )
        // Reloads by id because the snapshot can be outdated. A deleted call yields FAILURE, and a
        // remote state that has since turned terminal needs no hangup.
        val updatedCall = activeCallRepository.loadCall(call.id)

        if (updatedCall == null) {
            appLog.logWarning(TAG, "Stale call uuid:${call.uuid}, id:${call.id} has been deleted")
            return LocalCallState.FAILURE
        }

        if (updatedCall.remoteCallState.isTerminal()) {
            return LocalCallState.HANGUP_COMPLETE
        }
        return handleActiveRemoteStateForStaleCall(call)
    }

    private suspend fun handleForceHangup(call: ActiveCall): LocalCallState {
        when {
            // With remote state NONE there is no remote leg to end, so the hangup completes
            // locally.
            call.remoteCallState == RemoteCallState.NONE -> {
                appLog.logInfo(
                    TAG,
                    "Call id:${call.id} uuid: ${call.uuid} is completing hangup since SwitchRtc has disconnected."
                )
                return LocalCallState.HANGUP_COMPLETE
            }

            // The remote side is still active, so a hangup is issued, and only a Success result
            // counts as complete.
            call.remoteCallState.isActive() -> {
                appLog.logInfo(TAG, "Call ${call.uuid} was remotely Hangup ending locally")
                val callResult = hangupUseCase.observeHangup(call.uuid).first { it !is Resource.Loading }
                return if (callResult is Resource.Success) LocalCallState.HANGUP_COMPLETE else LocalCallState.FAILURE
            }

            else -> return LocalCallState.HANGUP_COMPLETE
        }
    }

    private fun needsRemoteHangup(call: ActiveCall): Boolean {
        // VOICEMAIL is excluded so such calls are not hung up here. Traced through the later
        // checks, a terminal local state with a VOICEMAIL remote fails isLocallyAndRemotelyActive
        // and isOneSideEnded, so it keeps its current local state.
        return call.localCallState.isTerminal()
                && !call.remoteCallState.isTerminal()
                && call.remoteCallState != RemoteCallState.VOICEMAIL
    }

    private suspend fun handleActiveRemoteStateForStaleCall(call: ActiveCall): LocalCallState {
        appLog.logInfo(TAG, "Executing hangup for stale call ${call.uuid}")

        val callResult = hangupUseCase.observeHangup(call.uuid).first { it !is Resource.Loading }
        return if (callResult is Resource.Success) LocalCallState.HANGUP_COMPLETE else LocalCallState.FAILURE
    }

    /**
     * Both sides non-terminal means the RTC leg ended while the call still looks live, so
     * handlePossiblySwitchedCall consults a fresh copy.
     */
    private fun isLocallyAndRemotelyActive(call: ActiveCall): Boolean {
        return !call.localCallState.isTerminal() && !call.remoteCallState.isTerminal()
    }

    private fun resolveEndedCallState(call: ActiveCall): LocalCallState {
        // Reached only after the earlier branches. Examples: a non-terminal local state with a
        // terminal remote gives HANGUP_COMPLETE, while a terminal local state with a VOICEMAIL
        // remote falls to the warning and keeps its state.
        return if (call.isOneSideEnded()) {
            appLog.logInfo(TAG, "SwitchRtc ended for call id: ${call.id}, uuid: ${call.uuid}")
            LocalCallState.HANGUP_COMPLETE
        } else {
            appLog.logWarning(
                TAG,
                "Unexpected state encountered for call id:${call.id}, ${call.uuid} localState ${call.localCallState} and remoteState ${call.remoteCallState}"
            )
            call.localCallState
        }
    }

    private fun ActiveCall.isOneSideEnded(): Boolean {
        // The second clause also accepts calls whose remote state is not terminal, but the loop
        // sends those to needsRemoteHangup first.
        return (!this.localCallState.isTerminal() && this.remoteCallState.isTerminal()) ||
                (this.localCallState.isTerminal() && this.remoteCallState != RemoteCallState.VOICEMAIL)
    }

    private suspend fun handlePossiblySwitchedCall(call: ActiveCall): LocalCallState {
        appLog.logWarning(
            TAG,
            "SwitchRtc ended while in an active state, notification can get stuck due to this for call uuid: ${call.uuid} and id:${call.id}"
        )
        val updatedCall = activeCallRepository.loadCall(id = call.id)
        // A reloaded call that is incoming is still ringing, so its notification is suppressed.
        // The state is written here and again by the loop's update, which passes a null error.
        if (updatedCall?.localCallState?.isIncoming() == true) {
            appLog.logInfo(
                TAG,
                "Leg has disconnected but call ${call.id} is still ringing ending ringing notification"
            )
            activeCallRepository.updateLocalState(call.uuid, LocalCallState.RINGING_DONT_SHOW)
            return LocalCallState.RINGING_DONT_SHOW
        }
        // Otherwise the reloaded local state is kept unchanged. A call deleted in the meantime
        // gives FAILURE, which the loop stores with FAILED_TO_HANGUP_REMOTELY.
        return updatedCall?.localCallState ?: LocalCallState.FAILURE
    }
}
