/*
 * Runs one RTC calling SDK instance for the app's calls. On construction it starts three
 * independent coroutines on the external scope and IO dispatcher. One prepares the configuration,
 * one waits for the SDK and reacts to login changes, and one retries registration after failures.
 * The call operations (start, connect, DTMF, timestamp header, hangup) all act on the single call
 * held by the repository, so they only work once a leg has been stored there, as startCall does on
 * success. The leg connection manager is told about leg progress during startCall, and it also
 * supplies the registration states and the call id that release checks.
 */
package com.garbeno.switchrtcinfra.rtc.dp

import android.os.SystemClock
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtc.Call
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.InboundCall
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtc.WakeupReason
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegError
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository
import com.garbeno.switchrtcinfra.rtc.LoginState
import com.garbeno.switchrtcinfra.rtc.LoginStateUseCase
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingUUIDCreator
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

class DpSwitchRtcManagerImpl(
    private val appLog: AppLog,
    private val configRepo: DpSipConfigRepository,
    private val switchRtcConfigurationManager: SwitchRtcConfigurationManager,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val uuidCreator: SwitchRtcCallingUUIDCreator,
    private val registrationManager: RegistrationManager,
    private val switchRtcCallingAnalytics: SwitchRtcCallingAnalytics,
    private val switchRtcRepository: SwitchRtcRepository,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val loginStateUseCase: LoginStateUseCase
) : DpSwitchRtcManager {

    /**
     * The three launches have no ordering between them. register and observeRegistrationState read
     * the SDK flow themselves instead of waiting for prepareConfiguration to finish, so
     * construction returns at once and any failure shows only in logs.
     */
    init {
        externalScope.launch(ioDispatcher) {
            switchRtcConfigurationManager.prepareConfiguration()
        }
        externalScope.launch(ioDispatcher) {
            register()
        }
        externalScope.launch(ioDispatcher) {
            observeRegistrationState()
        }
    }

    /**
     * The remote flag is checked once, before collecting, so turning it on later does not start
     * this observer. collectLatest cancels the handling of an earlier state when a newer one
     * arrives, so a retry still suspended in first() is dropped if the state changes meanwhile.
     */
    private suspend fun observeRegistrationState() {
        if (!isRegistrationEnabled()) return
        switchRTCLegConnectionManager.getRegistrationState().collectLatest { state ->
            when (val registrationState = state) {
                is RegistrationState.RegistrationFailed -> {
                    appLog.logError(TAG, "Registration failed: ${registrationState.reason}")
                    // Returning from collectLatest ends only the handling of this emission; later
                    // registration states are still collected.
                    if (registrationState.isUnrecoverable()) {
                        appLog.logWarning(
                            TAG,
                            "Registration failure not recoverable. No retry will be attempted."
                        )
                        return@collectLatest
                    }
                    appLog.logInfo(TAG, "Retrying registration due to ${registrationState.reason}")
                    // Unlike register(), this takes the current value even when it is null, so a
                    // failure seen before the SDK exists is only logged, and nothing retries until
                    // another failure state arrives.
                    val switchRtc = switchRtcConfigurationManager.getSwitchRtc().first()
                    if (switchRtc == null) {
                        appLog.logError(TAG, "SwitchRTC is not initialized")
                    } else {
                        registrationManager.register(
                            switchRTC = switchRtc,
                            reason = registrationState.reason
                        )
                    }
                }

                is RegistrationState.Registering,
                is RegistrationState.Registered -> appLog.logInfo(TAG, "Registration state: $state")

                // The state is nullable, so the when needs this branch to cover every value.
                null -> appLog.logWarning(TAG, "No registration state present")
            }
        }
    }

    /**
     * Waits at most 10,000 ms for a non-null SDK. On timeout it returns before collecting login
     * state, so logouts are never handled by this coroutine. Otherwise collect keeps it suspended
     * for as long as the login flow stays active.
     */
    private suspend fun register() {
        val switchRtc = withTimeoutOrNull(10_000) {
            switchRtcConfigurationManager.getSwitchRtc().filterNotNull().first()
        } ?: run {
            appLog.logError(
                TAG,
                "Timed out waiting for SwitchRTC to initialize. Registration cannot proceed."
            )
            return
        }
        // The SDK is handed to the registration manager only when the flag is on, but the login
        // collection below runs either way.
        if (isRegistrationEnabled()) {
            registrationManager.setSwitchRtc(switchRtc)
        }
        // distinctUntilChanged drops only back-to-back repeats. For example, LOGGED_OUT,
        // LOGGED_OUT, IN_PROGRESS, LOGGED_OUT calls unregister twice.
        loginStateUseCase.invoke().distinctUntilChanged().collect { loginState ->
            when (loginState) {
                LoginState.LOGGED_OUT -> {
                    appLog.logInfo(
                        TAG,
                        "User logged out. Initiating local SwitchRTC registration cleanup."
                    )
                    registrationManager.unregister()
                }

                LoginState.IN_PROGRESS -> {
                    appLog.logInfo(TAG, "Login in progress. Skipping registration.")
                }

                else -> {
                    appLog.logInfo(TAG, "User logged in. No need to re-register")
                }
            }
        }
    }

    // A retry is not attempted for these reasons: failures a retry cannot fix, and the app's own
    // deregistration
    private fun RegistrationState.RegistrationFailed.isUnrecoverable(): Boolean {
        // Every other failure reason leads observeRegistrationState to call register again.
        return reason == Reason.UNAUTHORIZED ||
                reason == Reason.INVALID_CFG ||
                reason == Reason.LOCAL_CLEARING
    }

    /**
     * Logs both clocks side by side; on Android, elapsedRealtimeNanos keeps counting during deep
     * sleep while nanoTime does not, so their gap shows time spent asleep. If the SDK is still
     * null, the safe call skips the wakeup without logging.
     */
    override suspend fun handleWakeup(wakeupReason: WakeupReason) {
        val nowPlusTime =
            "monotonic clock: ${System.nanoTime()}, boottime clock: ${SystemClock.elapsedRealtimeNanos()}"
        appLog.logInfo(TAG, "Waking-up switchrtc $nowPlusTime")
        switchRtcConfigurationManager.getSwitchRtc().first()?.wakeup(wakeupReason)
    }

    /**
     * Sets the E2E (End-to-End) timestamp for a call
     * This timestamp is used to track when a call was answered
     *
     * @param e2eTimestamp The timestamp string to set for the call
     */
    override fun setE2eTimestamp(e2eTimestamp: String) {
        // Copies the existing headers, or starts from an empty map, then overwrites any earlier
        // value under the key and sets the whole map back on the call.
        val topLeg = switchRtcRepository.getCall()
        if (topLeg != null) {
            val headers = topLeg.config.headers?.toMutableMap() ?: mutableMapOf()
            headers[E2E_TIMESTAMP_KEY] = e2eTimestamp
            topLeg.setHeaders(headers)
        } else {
            appLog.logError(
                TAG,
                "Failed to track answered call time $e2eTimestamp for call switchRtc leg is null"
            )
        }
    }

    /**
     * Sends a DTMF (Dual-Tone Multi-Frequency) digit on an ongoing call
     *
     * @param digit The DTMF digit to send
     */
    override fun playDtmfTone(digit: Int) {
        // The Result from sendDtmf is only logged; callers learn nothing about success or failure.
        val topLeg = switchRtcRepository.getCall()
        if (topLeg != null) {
            val result = topLeg.sendDtmf(digit)
            result.onSuccess {
                appLog.logInfo(TAG, "Dtmf $digit result successful for ${topLeg.id}")
            }
            result.onFailure {
                appLog.logError(
                    TAG,
                    "Dtmf $digit result failed ${it.message} for call ${topLeg.id}"
                )
            }
        } else {
            appLog.logError(
                TAG,
                "Failed to send dtmf $digit for call switchRtc leg is null"
            )
        }
    }

    /**
     * Requires a call already stored in the repository. Audio is enabled before answering and
     * stays on even if accepting fails. The optional timestamp goes through setE2eTimestamp, which
     * reads the repository again. On success the returned uuid is the given callIdentifier, not
     * the leg id.
     */
    override suspend fun connectLeg(
        callIdentifier: String,
        e2eTimestamp: String?
    ): LegResult {
        val leg = switchRtcRepository.getCall()
        if (leg == null) {
            return LegResult.Error(
                message = "Failed to accept incoming call $callIdentifier leg is not established",
                legError = LegError.FAILED_TO_ACCEPT_INCOMING_CALL
            )
        }

        // Enable audio recording and playout
        enableAudio(leg)

        if (e2eTimestamp != null) {
            setE2eTimestamp(e2eTimestamp)
        }

        // A leg that is not an InboundCall, such as the outbound call startCall stores, goes
        // through the DTMF branch.
        return if (leg is InboundCall) {
            appLog.logInfo(TAG, "Accepting incoming call $callIdentifier using answer()")
            leg.answer()
        } else {
            // Other calls are accepted by sending the DTMF digit 1
            appLog.logInfo(TAG, "Accepting incoming call $callIdentifier using sendDtmf()")
            leg.sendDtmf(1)
        }.also { result ->
            result.onSuccess {
                appLog.logInfo(TAG, "Answering call was successful for ${leg.id}")
            }
            result.onFailure {
                appLog.logError(TAG, "answering call result failed ${it.message} for call ${leg.id}")
            }
        }.let { connectCallResult ->
            if (connectCallResult.isSuccess) {
                LegResult.Success(uuid = callIdentifier)
            } else {
                LegResult.Error(
                    legError = LegError.FAILED_TO_ACCEPT_INCOMING_CALL,
                    message = "Failed to accept incoming call $callIdentifier"
                )
            }
        }
    }

    /**
     * Hangs up only when the manager has a call id and the repository has a call; if either is
     * missing, it logs and returns. The id appears only in the log messages.
     */
    override fun release() {
        val callIdentifier: UUID? = switchRTCLegConnectionManager.getCallId()
        if (callIdentifier == null) {
            appLog.logError(TAG, "Cannot hangup leg because uuid is null")
            return
        }
        val leg = switchRtcRepository.getCall()
        if (leg == null) {
            appLog.logError(TAG, "Cannot hangup leg because call is null")
            return
        }
        leg.hangup().also { result ->
            result.onSuccess {
                appLog.logInfo(TAG, "Hangup result successful for $callIdentifier")
            }
            result.onFailure {
                appLog.logError(TAG, "Hangup result failed ${it.message}")
            }
        }
    }

    /**
     * Turns on both recording and playout; nothing in this class turns them off again.
     */
    private fun enableAudio(call: Call<out CallConfig, out CallEvent>) {
        appLog.logInfo(
            TAG,
            "App is in the Foreground Enabling audio Recording and Play-out"
        )
        call.apply {
            setAudioRecording(true)
            setAudioPlayout(true)
        }
    }

    /**
     * The connection manager is set to initializing before config and SDK are read. The two early
     * Error returns below make no further state call, so that state is left as setInitializing put
     * it.
     */
    override suspend fun startCall(
        switchRtcCallInfo: SwitchRtcCallInfo
    ): LegResult {
        // Create a new UUID for the call
        val callId = uuidCreator.createCallUuid(switchRtcCallInfo.uuid)

        // Update leg connection as INITIALIZING because we are going to make a call.
        switchRTCLegConnectionManager.setInitializing(callId, switchRtcCallInfo.uuid)

        // Get latest SIP config
        val config = configRepo.sipConfig.first()
            ?: return LegResult.Error(
                "Config is stuck",
                legError = LegError.FAILED_TO_RETRIEVE_CONFIGURATION
            )

        appLog.logDebug(TAG, "Connecting RTC with call to ${switchRtcCallInfo.number}...")
        val sdk = switchRtcConfigurationManager.getSwitchRtc().first() ?: return LegResult.Error(
            "SwitchRTC is not initialized",
            legError = LegError.SWITCHRTC_NOT_INITIALIZED
        )

        switchRtcCallingAnalytics.trackCallInfo(switchRtcCallInfo)
        // The SDK receives the generated callId, while the repository and the returned LegResult
        // use the caller's uuid. A callOrigin of INCOMING marks the outbound config as an incoming
        // call, and video is off through the default controller.
        val result = sdk.createOutgoingCall(
            callId,
            switchRtcCallInfo.number,
            switchRtcConfigurationManager.createOutboundCallConfig(
                config = config,
                headersMap = switchRtcCallInfo.headers,
                isIncomingCall = switchRtcCallInfo.callOrigin == CallOrigin.INCOMING
            ),
            getVideoController()
        )

        // onSuccess and onFailure return the same Result, so connectCallResult is result itself.
        // On success the state moves to connecting before the call is stored, and later methods
        // find the leg through registerCall. On failure the cause is always the INVALID_CID code,
        // whatever the exception was.
        val connectCallResult = result.onSuccess { outboundCall ->
            appLog.logInfo(
                TAG,
                "Connected to SwitchRTC for call ${switchRtcCallInfo.uuid}"
            )

            // Mark leg connection as connecting; it is not connected yet.
            switchRTCLegConnectionManager.setConnecting(
                cid = callId,
                uuid = switchRtcCallInfo.uuid
            )

            switchRtcRepository.registerCall(switchRtcCallInfo.uuid, outboundCall)
        }.onFailure { exception ->
            appLog.logError(
                TAG,
                "Couldn't connect to SwitchRTC for call ${switchRtcCallInfo.uuid} because ${exception.message}"
            )

            // Mark leg connection as disconnected.
            switchRTCLegConnectionManager.setDisconnected(
                cid = callId,
                uuid = switchRtcCallInfo.uuid,
                cause = SwitchRTCErrorCode.INVALID_CID.value,
                errorType = ErrorType.SWITCHRTC
            )
        }

        // Success carries switchRtcCallInfo.uuid rather than callId, which matches the key used in
        // registerCall.
        return when {
            // Return LegResult.Success success case
            connectCallResult.isSuccess -> {
                LegResult.Success(uuid = switchRtcCallInfo.uuid)
            }

            // Return LegResult.Error failure case
            else -> {
                LegResult.Error(
                    "Didn't work", legError = LegError.FAILED_TO_CONNECT_LEG
                )
            }
        }
    }

    /**
     * Creates a basic VideoController implementation.
     *
     * @return VideoController with video disabled by default
     */
    private fun getVideoController(isEnabled: Boolean = false): VideoController {
        // An anonymous subclass that overrides only isEnabled. startCall uses the default, so
        // outgoing calls report video as disabled.
        return object : VideoController() {
            override fun isEnabled(): Boolean = isEnabled
        }
    }

    /**
     * The flag is read again on each call; this class keeps no cached copy.
     */
    private fun isRegistrationEnabled(): Boolean {
        return getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.SWITCHRTC_REGISTRATION)
    }

    companion object {
        /**
         * The tag uses the interface's simple name, not the implementation's.
         */
        private val TAG = "ActiveCall: ${DpSwitchRtcManager::class.java.simpleName}"
        /**
         * Header key that setE2eTimestamp writes into the call's header map.
         */
        private const val E2E_TIMESTAMP_KEY = "X-E2E-CALL-TIMESTAMPS"
    }
}
