package co.renmetor.calling.domain.usecase

import co.renmetor.calling.data.hasOtherActiveUserLocalCall
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

class CallFailureUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val hangupUseCase: HangupUseCase,
    private val analytics: CallingAnalytics,
) : CallFailureUseCase {
    /**
     * Starts a specific behavior based on [errorCode].
     *
     * @param callUuid the call uuid
     * @param callId call id of the failure
     * @param errorCode the error code of the failure
     */
    override suspend fun handleCallFailure(
        callUuid: String,
        callId: Long,
        errorCode: CallingErrorCode,
    ) {
        // Every error code, including NONE, is tracked and logged before any branch runs.
        analytics.trackCallingFailure(
            callId = Properties.CallId(callId = callId),
            failureErrorCode = Properties.FailureErrorCode(errorCode = errorCode),
        )
        appLog.logWarning(LOG_TAG, "Failure happened $callUuid with error ${errorCode.name}")
        // A when statement over an enum must be exhaustive, so a new CallingErrorCode value needs
        // a branch here.
        when (errorCode) {
            // Hangup the call conditionally. Check for other calls & update local state
            // accordingly.
            CallingErrorCode.FAILED_TO_INITIATE_CALL,
            CallingErrorCode.FAILED_TO_REJECT_CALL,
            CallingErrorCode.MUTE_FAILURE,
            -> handleConditionalHangup(callUuid = callUuid)

            // Force hangup the call without checking for other calls.
            CallingErrorCode.FAILED_TO_HANGUP,
            CallingErrorCode.DTMF_FAILED,
            CallingErrorCode.DTMF_FAILED_NOT_ACCEPTING,
            -> forceHangup(callUuid = callUuid)

            // Hangup the call if the call is active remotely, providing a fallback mechanism. Also
            // update local state
            CallingErrorCode.FAILED_TO_HANGUP_REMOTELY,
            CallingErrorCode.LOGIN_FAILURE,
            CallingErrorCode.RTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT,
            -> handleHangupWithRemoteState(callUuid = callUuid, callId = callId)

            // Complete the call locally only if it has no remote state.
            CallingErrorCode.SWITCH_RTC_UNHANDLED_FAILURE,
            -> handleNoopRtcFailure(callUuid = callUuid)

            // Initiate hangup request and wait until it is no longer loading
            CallingErrorCode.REGISTRATION_FAILURE_OTHER,
            CallingErrorCode.REGISTRATION_FAILURE_UNAUTHORIZED,
            CallingErrorCode.REGISTRATION_INVALID_CONFIG,
            -> hangupUseCase.observeHangup(uuid = callUuid).first { it !is Resource.Loading }

            // Log the failure from API and mark the call as HANGUP_COMPLETE.
            CallingErrorCode.FAILED_TO_INITIATE_CALL_THROUGH_API,
            CallingErrorCode.FAILED_TO_ACCEPT_CALL_THROUGH_API,
            -> {
                appLog.logDebug(LOG_TAG, "Failure $errorCode doesn't require ending switchRtc")
                activeCallRepository.updateLocalState(callUuid, LocalCallState.HANGUP_COMPLETE)
            }

            // No-op, only logged.
            CallingErrorCode.NONE,
            -> appLog.logDebug(LOG_TAG, "Failure $errorCode doesn't require ending switchRtc")

            // Telecom specific errors
            CallingErrorCode.TELECOM_FAILED_TO_INITIATE_OUTGOING_CALL,
            CallingErrorCode.TELECOM_FAILED_TO_INITIATE_TIMEOUT_OUTGOING_CALL,
            CallingErrorCode.PHONE_ACCOUNT_NOT_PROVIDED,
            CallingErrorCode.CALL_DOES_NOT_EXIST_IN_DB,
            -> handleTelecomOutgoingFailure(callUuid = callUuid)

            // Incoming telecom failures never hang up; the call is only hidden by setting
            // RINGING_DONT_SHOW.
            CallingErrorCode.TELECOM_FAILED_TO_INITIATE_TIMEOUT_INCOMING_CALL,
            CallingErrorCode.TELECOM_FAILED_TO_INITIATE_INCOMING_CALL,
            CallingErrorCode.TELECOM_INCOMING_INITIATE_EXCEPTION,
            -> handleTelecomIncomingFailure(callUuid = callUuid)
        }
    }

    private suspend fun hasOtherActiveCalls(callUuid: String): Boolean {
        // Check whether there are other active calls besides this one
        val activeCalls = activeCallRepository.observeActiveCalls().first()
        // Reads one snapshot of the active calls and does not wait for later updates.
        return activeCalls.hasOtherActiveUserLocalCall(callUuid)
    }

    private suspend fun handleHangupWithRemoteState(callUuid: String, callId: Long) {
        val activeCall = activeCallRepository.getCall(callUuid)
        // A missing call or a null remote state counts as not active, so the local state goes
        // straight to HANGUP_COMPLETE without any hangup request.
        if (activeCall?.remoteCallState?.isActive() != true) {
            appLog.logWarning(
                LOG_TAG,
                "Fallback to HANGUP_COMPLETE for call uuid: $callUuid and $callId after failed hangup",
            )
            activeCallRepository.updateLocalState(callUuid, LocalCallState.HANGUP_COMPLETE)
        } else {
            // Suspends until the first non-Loading emission and acts only on that one result.
            val hangupResponse = hangupUseCase.observeHangup(uuid = callUuid).first { it !is Resource.Loading }
            // Update HANGUP_COMPLETE when hangup call attempt failed
            if (hangupResponse !is Resource.Error) {
                return
            }
            appLog.logWarning(
                LOG_TAG,
                "Fallback to HANGUP_COMPLETE for call uuid: $callUuid and $callId after failed hangup",
            )
            activeCallRepository.updateLocalState(callUuid, LocalCallState.HANGUP_COMPLETE)
        }
    }

    private suspend fun handleConditionalHangup(callUuid: String) {
        // With another call active, a hangup request is sent and awaited; when this is the only
        // call, FORCE_HANGUP is set and no request is made.
        if (hasOtherActiveCalls(callUuid = callUuid)) {
            hangupUseCase.observeHangup(uuid = callUuid).first { it !is Resource.Loading }
        } else {
            activeCallRepository.updateLocalState(callUuid, LocalCallState.FORCE_HANGUP)
        }
    }

    private suspend fun forceHangup(callUuid: String) {
        activeCallRepository.updateLocalState(callUuid, LocalCallState.FORCE_HANGUP)
    }

    private suspend fun handleNoopRtcFailure(callUuid: String) {
        val remoteCallState = activeCallRepository.getCall(callUuid)?.remoteCallState
        // Only an exact NONE completes the call; an unknown call or any other remote state leaves
        // the local state untouched.
        if (RemoteCallState.NONE == remoteCallState) {
            activeCallRepository.updateLocalState(callUuid, LocalCallState.HANGUP_COMPLETE)
        }
    }

    private suspend fun handleTelecomIncomingFailure(callUuid: String) {
        appLog.logInfo(
            LOG_TAG,
            "Setting $callUuid to RINGING_DONT_SHOW due to telecom failure",
        )
        activeCallRepository.updateLocalState(
            uuid = callUuid,
            localState = LocalCallState.RINGING_DONT_SHOW,
        )
    }

    private suspend fun handleTelecomOutgoingFailure(callUuid: String) {
        appLog.logWarning(LOG_TAG, "Delaying hangup after telecom failure for $callUuid")
        // delay, then do a fresh read of the active calls after 3 seconds
        delay(HANGUP_DELAY)
        // After the delay, a snapshot that still shows another active call gives HANGUP_COMPLETE;
        // otherwise the call is set to FORCE_HANGUP.
        val callState = when {
            // Check for other calls before sending hangup API as a safe fallback for telecom errors
            hasOtherActiveCalls(callUuid = callUuid) -> LocalCallState.HANGUP_COMPLETE
            else -> LocalCallState.FORCE_HANGUP
        }
        activeCallRepository.updateLocalState(callUuid, callState)
    }

    companion object {
        /**
         * The tag is built from the interface's simple name, so these logs show
         * CallFailureUseCase, not this class's name.
         */
        private val LOG_TAG = "ActiveCall: ${CallFailureUseCase::class.java.simpleName}"
        private val HANGUP_DELAY = 3.seconds
    }
}
