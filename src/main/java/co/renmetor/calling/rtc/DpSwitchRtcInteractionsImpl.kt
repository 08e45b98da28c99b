/*
 * Drives the SwitchRTC leg of a call from the app's call repository: it starts legs for incoming,
 * outgoing and take-it-here calls, and it answers, rejects and releases them. answerLeg and
 * startLeg launch their work on externalScope with ioDispatcher and return at once, so callers
 * don't wait for the result. Outcomes are written back through ActiveCallRepository as a local
 * state, an error code or a decline. Starting a leg first creates a Telecom connection. Then,
 * depending on the remote config flags for SwitchRTC registration and async outgoing Telecom, it
 * either starts the leg through DpSwitchRtcManager or goes through API use cases. Waits are
 * bounded by coroutine timeouts: 9000 ms for leg work, one second for the foreground and 30000 ms
 * for analytics.
 */
package co.renmetor.calling.rtc

import co.renmetor.calling.data.CallingVarzMessages
import co.renmetor.calling.domain.usecase.callactions.PlaceOutgoingCallViaApiUseCase
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallingNotificationGetter
import co.renmetor.calling.notifications.view.getNotificationType
import co.renmetor.calling.notifications.view.isForegroundNotification
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.api.Resource
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.WakeupReason
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegError
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager
import com.garbeno.telecom.TelecomCreationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.Base64
import java.util.HashMap
import kotlin.time.Duration.Companion.seconds

/**
 * Holds no mutable state of its own. The shared state it reads lives in legConnectionManager,
 * activeCallRepository and appLifecycle. externalScope owns every coroutine this class launches,
 * so they outlive the suspend call that started them.
 */
class DpSwitchRtcInteractionsImpl(
    private val acceptCallThroughApiUseCase: AcceptCallThroughApiUseCase,
    private val activeCallRepository: ActiveCallRepository,
    private val appLifecycle: AppLifecycle,
    private val appLog: AppLog,
    private val callingAnalytics: CallingAnalytics,
    private val callingNotificationGetter: CallingNotificationGetter,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val legConnectionManager: SwitchRTCLegConnectionManager,
    private val telecomCreationUseCase: TelecomCreationUseCase,
    private val dpSwitchRtcManager: DpSwitchRtcManager,
    private val placeOutgoingCallViaApiUseCase: PlaceOutgoingCallViaApiUseCase,
    private val userRepository: UserRepository,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
) : DpSwitchRtcInteractions {

    /**
     * Bound reference to ActiveCallRepository.updateCallError, called as
     * updateLocalStateForFailure(uuid, errorCode). Every failure path below that records an error
     * code goes through it.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateCallError

    /**
     * Returns as soon as the work is launched, so the outcome shows up only in the repository. A
     * timeout during the wait for a settled leg state sets LocalCallState.ACCEPTING_TIMEOUT rather
     * than an error code.
     */
    override suspend fun answerLeg(uuid: String) {
        appLog.logDebug("Accepting call $uuid")

        externalScope.launch(ioDispatcher) {
            try {
                val (telephonyLeg, _) = withTimeout(9000L) {
                    // combine emits a pair whenever either flow emits. first takes the earliest
                    // pair whose leg state is not Connecting. A null leg state also passes this
                    // filter, since null is not Connecting.
                    val (legConnectionState, registrationState) = combine(
                        legConnectionManager.connectionState,
                        legConnectionManager.getRegistrationState(),
                    ) { legState, registration ->
                        legState to registration
                    }.first { (legState, _) ->
                        legState !is SwitchRTCLegConnectionState.Connecting
                    }

                    // A failed registration records an error only when the registration flag is
                    // on. The pair is still returned, so the connected or non-connected branch
                    // below runs either way.
                    if (registrationState is RegistrationState.RegistrationFailed &&
                        isSwitchRtcRegistrationEnabled()
                    ) {
                        endCallForRegistrationFailure(
                            uuid = uuid,
                            registration = registrationState
                        )
                    }
                    legConnectionState to registrationState
                }
                // Only Connected goes to the SwitchRTC accept path. Every other settled state,
                // including Disconnected and null, goes to the non-connected path.
                if (telephonyLeg is SwitchRTCLegConnectionState.Connected) {
                    handleAcceptForConnectedState(uuid)
                } else {
                    handleAcceptForNonConnectedState(telephonyLeg, uuid)
                }
            } catch (e: TimeoutCancellationException) {
                appLog.logError(TAG, "Timeout reached while trying to accept call: $uuid")
                activeCallRepository.updateLocalState(
                    uuid = uuid,
                    localState = LocalCallState.ACCEPTING_TIMEOUT
                )
            }
        }
    }

    /**
     * Dispatches by origin inside one 9000 ms timeout. Origins other than the three handled fall
     * to Unit and do nothing. Coroutines that the handlers launch on externalScope are not
     * children of this one, so this timeout does not bound them.
     */
    override suspend fun startLeg(
        uuid: String,
        callOrigin: CallOrigin,
    ) {
        externalScope.launch(ioDispatcher) {
            try {
                withTimeout(9000L) {
                    when (callOrigin) {
                        CallOrigin.INCOMING -> handleIncomingCall(uuid)
                        CallOrigin.OUTGOING -> handleOutgoingCall(uuid)
                        CallOrigin.TAKE_IT_HERE -> handleTakeItHere(uuid)
                        else -> Unit
                    }
                }
            } catch (e: TimeoutCancellationException) {
                appLog.logError(TAG, "Timeout reached while handling call UUID: $uuid")
                updateLocalStateForFailure(uuid, CallingErrorCode.FAILED_TO_INITIATE_CALL)
            }
        }
    }

    override suspend fun hangupLeg(
        uuid: String?,
        message: String,
    ) {
        dpSwitchRtcManager.release()
    }

    /**
     * Does nothing when the call is not in the repository or has no e2eCallsTimestamp. Otherwise
     * it passes the encoded timestamps to the manager.
     */
    override suspend fun rejectLeg(uuid: String) {
        val call = activeCallRepository.getCall(uuid)
        call?.e2eCallsTimestamp?.let { nativeTimeStamp ->
            appLog.logInfo(TAG, "e2e Timestamp: $nativeTimeStamp")
            dpSwitchRtcManager.setE2eTimestamp(
                    ActiveCallCollectionConverter.encodeE2EKeys(nativeTimeStamp)
                )
        }
    }

    /**
     * Maps the failure reason to an error code. UNAUTHORIZED and INVALID_CFG get their own codes,
     * and any other reason becomes REGISTRATION_FAILURE_OTHER.
     */
    private suspend fun endCallForRegistrationFailure(
        uuid: String,
        registration: RegistrationState.RegistrationFailed,
    ) {
        appLog.logError(TAG, "Registration failed for $uuid: ${registration.reason} ending call")
        val errorCode = when (registration.reason) {
            Reason.UNAUTHORIZED -> CallingErrorCode.REGISTRATION_FAILURE_UNAUTHORIZED
            Reason.INVALID_CFG -> CallingErrorCode.REGISTRATION_INVALID_CONFIG
            else -> CallingErrorCode.REGISTRATION_FAILURE_OTHER
        }
        updateLocalStateForFailure(uuid, errorCode)
    }

    /**
     * True only when registration is disabled and the leg manager is either terminating or has no
     * leg state. For example, a null state with registration on gives false, so handleOutgoingCall
     * takes the API path.
     */
    private fun isSwitchRtcNotConnected(leg: SwitchRTCLegConnectionState?): Boolean {
        return (legConnectionManager.isTerminating() || leg == null) && !isSwitchRtcRegistrationEnabled()
    }

    /**
     * The SwitchRTC leg is not connected, so the call can't be accepted here.
     */
    private suspend fun handleAcceptForNonConnectedState(
        leg: SwitchRTCLegConnectionState?,
        uuid: String,
    ) {
        appLog.logError(TAG, "SwitchRtc connection is $leg for $uuid can not accept. ")
        // Hands the call to declineCall rather than recording an error code.
        activeCallRepository.declineCall(uuid)
    }

    private suspend fun reportLegFailure(uuid: String, result: LegResult.Error) {
        appLog.logError(
            TAG,
            "Failed to connect to SwitchRTC for call ${result.uuid} with error ${result.legError}" +
                    " and message \"${result.message}\"",
            result.exception,
        )
        // LOGIN_FAILED and FAILED_TO_CONNECT_DUE_TO_TIMEOUT have their own codes. Every other
        // LegError becomes FAILED_TO_INITIATE_CALL.
        val errorCode = when (result.legError) {
            LegError.LOGIN_FAILED -> CallingErrorCode.LOGIN_FAILURE
            LegError.FAILED_TO_CONNECT_DUE_TO_TIMEOUT -> CallingErrorCode.RTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT
            else -> CallingErrorCode.FAILED_TO_INITIATE_CALL
        }
        updateLocalStateForFailure(uuid, errorCode)
    }

    private suspend fun handleAcceptForConnectedState(uuid: String) {
        // Accepts through SwitchRTC only when the leg manager's uuid equals this call's uuid. A
        // leg for any other call sends the accept through acceptCallThroughApiUseCase instead.
        if (legConnectionManager.getUuid().equals(uuid)) {
            appLog.logInfo(TAG, "Accepting call $uuid through switchRtc")

            // When this check returns false, nothing further happens here: no error is recorded,
            // and the call is neither declined nor reloaded.
            if (canAcceptCallUsingSwitchRtc(uuid)) {
                val call = activeCallRepository.getCall(uuid)
                // encodeE2EKeys receives the orEmpty() value when the call or its timestamps are
                // missing, so connectLeg still runs for a call that is absent from the repository.
                val result = dpSwitchRtcManager.connectLeg(
                    uuid,
                    ActiveCallCollectionConverter.encodeE2EKeys(call?.e2eCallsTimestamp.orEmpty()),
                )

                // Failed to send DTMF; update the call model with the error
                if (result is LegResult.Error) {
                    appLog.logError(
                        TAG,
                        "Failed to accept incoming call $uuid with error ${result.legError}" +
                            " and message \"${result.message}\"",
                        result.exception,
                    )
                    // Returns before the delay and reload, so a failed connectLeg leaves only the
                    // DTMF_FAILED_NOT_ACCEPTING error.
                    updateLocalStateForFailure(uuid, CallingErrorCode.DTMF_FAILED_NOT_ACCEPTING)
                    return
                }

                // Refresh the call so that the connected state is received sooner
                delay(0.5.seconds)
                appLog.logInfo(TAG, "DTMF successful refresh call to receive connected state faster for call $uuid")

                // loadCall needs the call's id, which only the refreshed record provides. If the
                // record has vanished, the whole active-call list is cleared, not just this entry.
                val refreshCall = activeCallRepository.getCall(uuid)
                if (refreshCall == null) {
                    appLog.logError(TAG, "Call $uuid should not be null, refresh calls")
                    activeCallRepository.clearActiveCalls()
                } else {
                    appLog.logInfo(TAG, "fetching call ${refreshCall.id} and uuid ${refreshCall.uuid} to get connected state after DTMF")
                    activeCallRepository.loadCall(id = refreshCall.id)
                }
            }
        } else {
            appLog.logInfo(TAG, "accepting call through api")
            val result = acceptCallThroughApiUseCase(uuid)
            // Only an API error resets the leg manager's connection state; a success leaves it as
            // it is. The call id is read first, just for the log.
            if (result is Resource.Error<*>) {
                val cid = legConnectionManager.getCallId()
                appLog.logInfo(TAG, "Resetting invalid SwitchRTC connection with cid $cid")
                legConnectionManager.clearConnectionState()
            }
        }
    }

    /**
     * Checks run in this order. Without microphone permission it returns false at once. A
     * foreground ONGOING_CALL notification or a foreground app returns true at once. Only after
     * both checks does it wait up to one second for the foreground. Null entries in the
     * notification list are skipped.
     */
    private suspend fun canAcceptCallUsingSwitchRtc(uuid: String): Boolean {
        // we can't accept the call without permission
        if (!callingPermissionsManager.hasRecordAudioPermission()) {
            appLog.logWarning(TAG, "Cannot accept call $uuid because microphone permission is not granted")
            return false
        }

        val hasOngoingCallNotification =
            callingNotificationGetter.getActiveNotifications2().any { notification ->
                notification != null &&
                        notification.isForegroundNotification() &&
                        notification.getNotificationType() == NotificationType.ONGOING_CALL
            }

        val isInForeground = appLifecycle.isInForeground.value

        if (hasOngoingCallNotification || isInForeground) {
            return true
        }

        // user is in background and foreground notification is not active; wait for the app to come to the foreground
        appLog.logWarning(TAG, "Foreground notification is not active for call $uuid cannot accept until app is in the foreground")
        return waitForAppToGoToForeground()
    }

    /**
     * Returns true as soon as isInForeground yields true, and returns false on the one-second
     * timeout. Only TimeoutCancellationException is caught, so any other cancellation still
     * propagates.
     */
    private suspend fun waitForAppToGoToForeground(): Boolean {
        return try {
            withTimeout(1.seconds) {
                appLifecycle.isInForeground.first { it }
            }
        } catch (timeoutOrCancellation: TimeoutCancellationException) {
            // timed out waiting for the app to come to the foreground
            appLog.logError(TAG, "Timeout reached while waiting for app to be in the background")
            false
        }
    }

    /**
     * Reads the remote config flag and logs it on every call. Nothing is cached, so a caller that
     * checks it twice reads it twice.
     */
    private fun isSwitchRtcRegistrationEnabled(): Boolean =
        getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.SWITCHRTC_REGISTRATION).also {
            appLog.logInfo(TAG, "SwitchRTC registration enabled: $it")
        }

    companion object {
        private val TAG = "ActiveCall: ${DpSwitchRtcInteractions::class.java.simpleName}"
    }

    /**
     * Pre-answers an incoming call by starting a SwitchRTC leg. If the leg manager is already
     * active, the call is only tracked, with isPreAnswer false. Unlike the other paths, this one
     * passes call.id to startCall instead of null.
     */
    private suspend fun connectForIncomingCall(uuid: String) {
        // if already connected no need to pre-answer
        if (legConnectionManager.isActive()) {
            appLog.logInfo(TAG, "No need to pre-answer; already connected to switchRTC")
            trackCall(uuid, CallOrigin.INCOMING, isPreAnswer = false)
            return
        }

        // This returns normally even after its own timeout, so the steps below run in both cases.
        waitForDisconnectedStateBeforeConnectingToSwitchRtc(uuid)

        appLog.logInfo(TAG, "Not connected to switchRTC; need to pre-answer")

        val call = activeCallRepository.getCall(uuid)
        if (call == null) {
            appLog.logError(TAG, "Call: $uuid is null; cannot pre-answer")
            return
        }

        // first() waits for the user flow's first emission. The only bound on that wait is
        // startLeg's 9000 ms timeout.
        val user = userRepository.observeUser().first()
        val callerNumberE164 = user.uberPhone
        val forwardingNumber = getUserForwardingNumber()
        val headers =
            buildPreanswerHeaders(call, user, forwardingNumber)
        // Tracking is launched before startCall and runs on its own, so it starts even when the
        // leg then fails.
        trackCall(uuid, CallOrigin.INCOMING, isPreAnswer = true)
        appLog.logDebug(CallingVarzMessages.START_PRE_ANSWER.message)
        val result = dpSwitchRtcManager.startCall(
            SwitchRtcCallInfo(
                uuid,
                call.id,
                call.contactKey,
                call.targetKey,
                callerNumberE164,
                headers,
                CallOrigin.INCOMING,
            )
        )
        if (result is LegResult.Error) {
            reportLegFailure(uuid, result)
            return
        }
    }

    /**
     * Waits up to 9000 ms for a disconnected state, and a null state counts as disconnected
     * through ?: true. Each emission that is not Disconnected logs a warning. On timeout it
     * records FAILED_TO_INITIATE_CALL and returns normally.
     */
    private suspend fun waitForDisconnectedStateBeforeConnectingToSwitchRtc(uuid: String) {
        try {
            withTimeout(9000L) {
                legConnectionManager.connectionState
                    .onEach { state ->
                        if (state !is SwitchRTCLegConnectionState.Disconnected) {
                            appLog.logWarning(TAG, "previous SwitchRtc connection is not disconnected; waiting for disconnection before processing incoming call")
                        }
                    }
                    .first { it?.isDisconnected ?: true }
            }
        } catch (e: TimeoutCancellationException) {
            appLog.logError(TAG, "Timeout reached while waiting for disconnected state ending call")
            updateLocalStateForFailure(uuid, CallingErrorCode.FAILED_TO_INITIATE_CALL)
        }
    }

    /**
     * Connects Telecom for the incoming call and pre-answers through SwitchRTC when registration is disabled.
     **/
    private suspend fun handleIncomingCall(
        uuid: String,
        isPhonePermissionGranted: Boolean = true,
    ) {
        // Here the registration state is read only for the log.
        if (isSwitchRtcRegistrationEnabled()) {
            appLog.logInfo(TAG, "[Registration]: Incoming push received $uuid received while " +
                    "Registration state ${legConnectionManager.getRegistrationState().value}")
        }

        // Launched on externalScope so that the Telecom setup below doesn't wait for the wakeup.
        // Because it is not a child of this coroutine, startLeg's timeout does not cancel it.
        externalScope.launch(ioDispatcher) {
            // wake up switch-rtc for incoming call
            dpSwitchRtcManager.handleWakeup(WakeupReason.INCOMING_CALL)
        }

        appLog.logInfo(TAG, "Connecting to Telecom for call $uuid and isPhonePermissionGranted: $isPhonePermissionGranted")
        val isConnected = connectTelecomForIncomingCalls(uuid)
        appLog.logInfo(TAG, "isConnected to Telecom $isConnected, isPhonePermissionGranted: $isPhonePermissionGranted")

        // Pre-answer needs registration to be disabled, phone permission and a created Telecom
        // connection. startLeg calls this method with the default isPhonePermissionGranted of
        // true, so on that path only the other two conditions decide.
        if (isSwitchRtcRegistrationEnabled()) {
            // do not pre-answer if registration is enabled
            return
        }
        // do not pre-answer if phone permission is not granted
        if (!isPhonePermissionGranted) {
            return
        }
        // do not pre-answer if telecom connection creation failed
        if (!isConnected) {
            return
        }

        appLog.logInfo(TAG, "Permission Granted and registration is disabled for call $uuid will pre-answer")
        connectForIncomingCall(uuid)
    }

    /**
     * Takes the call on this device: creates the Telecom connection and starts a SwitchRTC leg
     * with routing headers for the user.
     */
    private suspend fun handleTakeItHere(uuid: String) {
        val user = userRepository.observeUser().first()

        // These headers use the user's key as both contactKey and targetKey. startCall below takes
        // its keys from the call record.
        val routingHeaders = buildRoutingHeaders(
            contactKey = user.key,
            targetKey = user.key,
            userForwardingNumber = getUserForwardingNumber(),
        )

        val call = activeCallRepository.getCall(uuid)

        if (call == null) {
            updateLocalStateForFailure(uuid, CallingErrorCode.CALL_DOES_NOT_EXIST_IN_DB)
            return
        }

        // TAKE_IT_HERE is not INCOMING, so connectedToTelecom creates an outgoing Telecom
        // connection for it.
        val isConnected = connectedToTelecom(
            uuid = uuid,
            phoneNumber = call.phoneNumber,
            displayName = call.callingContact?.displayName,
            callOrigin = CallOrigin.TAKE_IT_HERE
        )

        // do not make the call if telecom connection creation failed
        if (!isConnected) return

        appLog.logInfo(TAG, "Connecting to call $uuid through switchRtc to take here")
        trackCall(uuid, CallOrigin.TAKE_IT_HERE, isPreAnswer = true)

        appLog.logDebug(CallingVarzMessages.START_CALL_LEG.message)

        // No call id is passed, and the number field carries the user's uberPhone.
        val result = dpSwitchRtcManager.startCall(
            SwitchRtcCallInfo(
                uuid,
                null,
                call.contactKey,
                call.targetKey,
                user.uberPhone,
                routingHeaders,
                CallOrigin.TAKE_IT_HERE,
            )
        )

        if (result is LegResult.Error) {
            reportLegFailure(uuid, result)
        }
    }

    /**
     * Creates the Telecom connection for the outgoing call, then places the call through SwitchRTC
     * or through the API.
     */
    private suspend fun handleOutgoingCall(uuid: String) {

        val call = activeCallRepository.getCall(uuid)
        if (call == null) {
            updateLocalStateForFailure(uuid, CallingErrorCode.CALL_DOES_NOT_EXIST_IN_DB)
            return
        }

        // The substitute number and hideNumber apply only to Telecom. The API path below still
        // passes call.phoneNumber.
        val isEmergency = call.isEmergencyCall
        // emergency calls use "1" as the Telecom number
        val phoneNumber = if (isEmergency) "1" else call.phoneNumber

        // Connect to Telecom asynchronously or blocking, depending on the remote config
        if (isOutgoingTelecomAsyncEnabled()) {
            // In async mode the Telecom result is ignored and the leg starts regardless. In
            // blocking mode a failed Telecom connection stops the call here.
            appLog.logInfo(TAG, "Starting Telecom async for outgoing call $uuid")
            externalScope.launch(ioDispatcher) {
                connectedToTelecom(
                    uuid = uuid,
                    phoneNumber = phoneNumber,
                    displayName = call.callingContact?.displayName,
                    callOrigin = CallOrigin.OUTGOING,
                    hideNumber = isEmergency
                )
            }
        }else {
            // blocking Telecom connection creation
            val isConnected = connectedToTelecom(
                uuid = uuid,
                phoneNumber = phoneNumber,
                displayName = call.callingContact?.displayName,
                callOrigin = CallOrigin.OUTGOING,
                hideNumber = isEmergency
            )

            // do not make the call if telecom connection creation failed
            if (!isConnected) {
                return
            }
        }

        // Has its own 9000 ms timeout, separate from startLeg's, because this coroutine is not a
        // child of that one. The collector acts on only the first leg state it receives.
        externalScope.launch(ioDispatcher) {
            try {
                withTimeout(9000L) {
                    legConnectionManager.connectionState.collect { legState ->
                        if (isSwitchRtcNotConnected(legState)) {
                            // connect with switch-rtc
                            connectToSwitchRtcForOutgoingCall(uuid)
                        } else {
                            // redirect call through api
                            appLog.logInfo(TAG, "placing call through api")
                            val result = placeOutgoingCallViaApiUseCase(
                                uuid = uuid,
                                contactKey = call.contactKey,
                                targetKey = call.targetKey,
                                phoneNumber = call.phoneNumber,
                            )
                            // Only a Resource.Error records a failure; a success records nothing
                            // here.
                            if (result is Resource.Error<*>) {
                                updateLocalStateForFailure(uuid, CallingErrorCode.FAILED_TO_INITIATE_CALL)
                            }
                        }
                        // Cancelling ends the collection after one state, so a later state change
                        // can't place the call a second time. The plain CancellationException this
                        // raises is not caught by the TimeoutCancellationException handler.
                        this@launch.cancel()
                    }
                }
            } catch (e: TimeoutCancellationException) {
                appLog.logError(TAG, "Timeout reached while trying to trying to connected to outgoing call: $uuid")
                updateLocalStateForFailure(uuid, CallingErrorCode.FAILED_TO_INITIATE_CALL)
            }
        }
    }

    /**
     * Try to create a connection in Telecom and return if the connection was created
     */
    private suspend fun connectedToTelecom(
        uuid: String,
        phoneNumber: String,
        displayName: String?,
        callOrigin: CallOrigin,
        hideNumber: Boolean = false
    ): Boolean {
        // Only INCOMING creates an incoming Telecom connection; every other origin creates an
        // outgoing one. Any result other than SUCCESS returns false.
        val telecomConnectionResult = if (callOrigin == CallOrigin.INCOMING) {
            telecomCreationUseCase.initiateAnIncomingTelecomConnection(
                uuid,
                phoneNumber,
                displayName,
                hideNumber
            )
        } else {
            telecomCreationUseCase.initiateAnOutgoingTelecomConnection(
                uuid,
                phoneNumber,
                displayName,
                hideNumber
            )
        }

        if (telecomConnectionResult != TelecomCreationUseCase.Result.SUCCESS) {
            appLog.logError(
                TAG,
                "Telecom connection for $callOrigin call $uuid failed to be created; cannot start SwitchRtc leg connection"
            )
            return false
        }
        return true
    }

    private suspend fun connectTelecomForIncomingCalls(uuid: String): Boolean {
        val call = activeCallRepository.getCall(uuid)

        // A missing call records CALL_DOES_NOT_EXIST_IN_DB and returns false, so
        // handleIncomingCall skips the pre-answer.
        if (call == null) {
            appLog.logError(TAG, "Incoming call $uuid doesn't exist in the DB cannot create a Telecom connection")
            updateLocalStateForFailure(uuid, CallingErrorCode.CALL_DOES_NOT_EXIST_IN_DB)
            return false
        }

        return connectedToTelecom(
            uuid = uuid,
            phoneNumber = call.phoneNumber,
            displayName = call.callingContact?.displayName,
            callOrigin = CallOrigin.INCOMING
        )
    }

    private suspend fun connectToSwitchRtcForOutgoingCall(uuid: String) {
        // Returns without recording an error when the call is missing.
        val call = activeCallRepository.getCall(uuid) ?: return

        appLog.logDebug("Start call")
        val outgoingCallHeaders = getOutgoingCallHeaders(fullLocalCall = call)
        trackCall(uuid, CallOrigin.OUTGOING, isPreAnswer = true)

        appLog.logDebug(CallingVarzMessages.START_CALL_LEG.message)
        // The number field carries the call's own phoneNumber, where the incoming and take-it-here
        // paths pass the user's uberPhone.
        val result = dpSwitchRtcManager.startCall(
            SwitchRtcCallInfo(
                uuid,
                null,
                call.contactKey,
                call.targetKey,
                call.phoneNumber,
                outgoingCallHeaders,
                CallOrigin.OUTGOING,
            )
        )

        if (result is LegResult.Error) {
            reportLegFailure(uuid, result)
        }
    }

    /**
     * Read on every outgoing call. True launches Telecom creation without waiting for it.
     */
    private fun isOutgoingTelecomAsyncEnabled(): Boolean {
        return getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.OUTGOING_TELECOM_ASYNC)
    }

    private fun trackCall(
        uuid: String,
        callOrigin: CallOrigin,
        isPreAnswer: Boolean,
    ) {
        // Launched on externalScope without ioDispatcher, so it runs on the scope's own dispatcher
        // and the caller never waits. It waits up to 30000 ms for non-null call info and then
        // sends it to analytics. A timeout only logs.
        externalScope.launch {
            try {
                withTimeout(timeMillis = 30000L) {
                    val callInfo = activeCallRepository.observeCallInfo(uuid).first { it != null }
                    callingAnalytics.trackCall(callInfo, callOrigin, isPreAnswer)
                }
            } catch (e: TimeoutCancellationException) {
                appLog.logError(TAG, "Couldn't track call $uuid unable to retrieve call ID")
            }
        }
    }

    private suspend fun getOutgoingCallHeaders(fullLocalCall: ActiveCall): HashMap<String, String> {
        // Adds headers only when their data is present: e2e timestamps when the collection is
        // non-empty, and location when locationAndWifiData is set.
        val headers = buildMap {
            if (fullLocalCall.e2eCallsTimestamp.isNotEmpty()) {
                put(
                    "X-E2E-CALL-TIMESTAMPS",
                    ActiveCallCollectionConverter.encodeE2EKeys(fullLocalCall.e2eCallsTimestamp)
                )
            }

            // The location becomes a small JSON text and then Base64 of its UTF-8 bytes. For
            // example, longitude 1.5 and latitude 2.0 give {"longitude":1.5,"latitude":2.0} before
            // encoding.
            fullLocalCall.locationAndWifiData?.let { locationAndWifiData ->
                val location = "{\"longitude\":${locationAndWifiData.longitude}," +
                        "\"latitude\":${locationAndWifiData.latitude}}"
                put(
                    "X-UV-LOCATION-CONTEXT",
                    Base64.getEncoder().encodeToString(location.toByteArray(Charsets.UTF_8))
                )
            }
        }

        // The map built above is passed to buildRoutingHeaders as extra, together with the call's
        // keys and the forwarding number.
        return buildRoutingHeaders(
            contactKey = fullLocalCall.contactKey,
            targetKey = fullLocalCall.targetKey,
            userForwardingNumber = getUserForwardingNumber(),
            extra = headers,
        )
    }

    private suspend fun getUserForwardingNumber(): String? {
        // Uses only the first device configuration. An empty flow, a null configuration, a null
        // number or a blank number such as "  " all give null.
        val user = userRepository.observeDeviceConfiguration().firstOrNull()

        return user?.forwardingNumber?.takeIf { forwardingNumber ->
            forwardingNumber.isNotBlank()
        }
    }
}
