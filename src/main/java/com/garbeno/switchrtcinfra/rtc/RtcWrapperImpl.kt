/*
 * Adapts the SwitchRTC calling SDK to the app's `RtcWrapper` interface and also serves as the
 * SDK's `CallObserver`, so calls go out through this class and SDK callbacks come back into it. On
 * construction, unless the remote-config flag for the new SwitchRTC API is on, it initialises SDK
 * logging and then creates the SDK instance from the first system config, applying later configs
 * as updates. An outgoing leg goes through credential refresh, a timed `call`, and then the SDK's
 * start and media callbacks. Each step reports to `switchRTCLegConnectionManager`, whose current
 * leg state (cid, uniqueCallId, connecting flag) is the shared record every callback reads to map
 * a cid back to its call.
 */
package com.garbeno.switchrtcinfra.rtc

import android.app.Application
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtc.CallObserver
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogObserver
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegError
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.RtcErrors
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.garbeno.switchrtcinfra.data.toDisconnectionCause
import com.garbeno.switchrtcinfra.repository.SipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements both directions of the SDK boundary: `RtcWrapper` methods drive the SDK, and the
 * `CallObserver` overrides receive its events because `this` is passed as `callObserver` when the
 * SDK instance is created.
 */
internal class RtcWrapperImpl(
    logObserver: LogObserver,
    qualityOfServiceObserver: QualityOfServiceObserver,
    private val appLog: AppLog,
    private val application: Application,
    private val appLifeCycle: AppLifecycle,
    private val uuidCreator: SwitchRtcCallingUUIDCreator,
    private val callQualityProvider: CallQualityProvider,
    webRTCObserver: WebRTCObserver,
    private val switchRtcCallingAnalytics: SwitchRtcCallingAnalytics,
    private val configRepo: SipConfigRepository,
    private val externalScope: CoroutineScope,
    private val dpHandoverStateManager: DpHandoverStateManager,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    switchRtcProvider: SwitchRtcProvider,
    private val refreshCredentialsUseCase: RefreshCredentialsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase
) : RtcWrapper, CallObserver {

    /**
     * Assigned only in `initializeSwitchRtc`, after the first system config is collected. Every
     * method that touches it requires that to have happened; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var switchRtc: SwitchRTC

    init {
        // Runs on `externalScope` so the constructor does not suspend. `Logger.init` completes
        // before the SDK is created, because `observeSystemConfig` is only reached afterwards.
        externalScope.launch {
            // With the new-API flag enabled, neither logging nor the SDK is set up here, and
            // `switchRtc` stays uninitialised.
            if (isNewSwitchRtcApiEnabled()) {
                return@launch
            }
            initializeLogs(logObserver)
            observeSystemConfig(switchRtcProvider, qualityOfServiceObserver, webRTCObserver)
        }
    }

    /**
     * Maps the SDK cid to the app's uniqueCallId through the current leg state. With no leg or no
     * id, it only logs and returns, so neither the manager nor analytics hears about the
     * disconnect. The manager is updated synchronously; analytics tracking is launched and does
     * not delay the caller.
     */
    private fun handleSwitchRtcDisconnection(uuid: UUID, cause: Int, disconnectType: ErrorType) {
        val uuidString =
            switchRTCLegConnectionManager.legConnectionState().value?.uniqueCallId ?: run {
                appLog.error(TAG, "uuid is null for $uuid call has been disconnected")
                return
            }
        switchRTCLegConnectionManager.onLegDisconnected(uuid, uuidString, cause, disconnectType)
        externalScope.launch {
            val disconnectionCause = disconnectType.toDisconnectionCause(cause)
            // The `cause` analytics argument receives this boolean, not the numeric code; the raw
            // code goes in `rtcErrorCode`.
            val isError =
                RtcErrors.isError(cause)
            switchRtcCallingAnalytics.trackCallDisconnected(
                callId = uuidString,
                rtcErrorCode = cause,
                disconnectedCause = disconnectionCause,
                errorType = disconnectType,
                cause = isError,
                uniqueCallId = uuid
            )
        }
    }

    /**
     * Converts an SDK connection error into a disconnection, using the error's numeric `value` as
     * the cause and always tagging it `ErrorType.PJSIP`.
     */
    private fun handleConnectionError(uuid: UUID, errorCode: SwitchRTCErrorCode) {
        appLog.error(TAG, "Error connecting to switchRTC with error type: $errorCode & value ${errorCode.value}")
        handleSwitchRtcDisconnection(uuid, errorCode.value, ErrorType.PJSIP)
    }

    /**
     * Ends the leg recorded in the manager, not one passed in. A null cid only logs a warning. The
     * hangup is bounded by `HANGUP_SWITCH_RTC_TIMEOUT` (5 s), and a timeout is logged and
     * swallowed, so callers always continue.
     */
    private suspend fun hangupSwitchRtc(reason: String?) {
        appLog.debug(TAG, "Hanging-up SwitchRtc due to this message: $reason")
        val currentConnection = switchRTCLegConnectionManager.legConnectionState().value

        try {
            withTimeout(HANGUP_SWITCH_RTC_TIMEOUT) {
                currentConnection?.cid
                    ?.let { switchRtc.hangup(cid = it) }
                    ?: appLog.warn(TAG,"Cid is null can not end leg ")
            }
        } catch (e: TimeoutCancellationException) {
            appLog.exception(
                TAG,
                "SwitchRtc is taking too long to hangup the call for ${currentConnection?.uniqueCallId}",
                throwable = e
            )
        }
    }

    /**
     * Waits at most 5000 ms for the first stored log level. On timeout, `withTimeoutOrNull` yields
     * null and logging starts at `LogLevel.Info` instead.
     */
    private suspend fun initializeLogs(logObserver: LogObserver) {
        val storedLogLevel = withTimeoutOrNull(5000) {
            configRepo.getLogLevel().first()
        } ?: run {
            appLog.error(TAG, "Couldn't fetch log level, need to refresh user")
            LogLevel.Info
        }
        Logger.init(
            application,
            logObserver,
            storedLogLevel
        )
    }

    /**
     * The created instance holds this class as observer, so every `on*` override below depends on
     * this having run.
     */
    private fun initializeSwitchRtc(
        switchRtcProvider: SwitchRtcProvider,
        qualityOfServiceObserver: QualityOfServiceObserver,
        systemConfig: SystemConfig,
        webRTCObserver: WebRTCObserver
    ) {
        switchRtc = switchRtcProvider.create(
            config = systemConfig,
            callObserver = this,
            webRTCObserver = webRTCObserver,
            qosObserver = qualityOfServiceObserver
        )
    }

    private fun isNewSwitchRtcApiEnabled() =
        getRemoteConfigValueUseCase.isEnabled(RemoteConfigKeys.NEW_SWITCHRTC_API)


    /**
     * Suspends for as long as the config flow keeps emitting. `distinctUntilChanged` drops
     * consecutive equal configs. The first config creates the SDK instance; each different later
     * one is applied with `update`.
     */
    private suspend fun observeSystemConfig(
        switchRtcProvider: SwitchRtcProvider,
        qualityOfServiceObserver: QualityOfServiceObserver,
        webRTCObserver: WebRTCObserver
    ) {
        configRepo.getSystemConfig().distinctUntilChanged().collect { systemConfig ->
            if (::switchRtc.isInitialized) {
                appLog.debug(TAG, "SwitchRtc configuration was updated")
                switchRtc.update(systemConfig)
            } else {
                appLog.debug(TAG, "Initialize SwitchRtc")
                initializeSwitchRtc(
                    switchRtcProvider,
                    qualityOfServiceObserver,
                    systemConfig,
                    webRTCObserver
                )
            }
        }
    }

    /**
     * The reason is only logged; the reset itself is the same for every caller.
     */
    private fun resetRtcProperties(reason: String) {
        appLog.info(TAG, "resting Rtc properties due to $reason")
        resetCallStatsAndQuality()
    }

    /**
     * Only `callQualityProvider.reset()` does work here; the surrounding lines are log messages.
     */
    private fun resetCallStatsAndQuality() {
        appLog.info(TAG, "Resetting call stats and quality.")
        callQualityProvider.reset()
        appLog.info(TAG, "Resetting call stats timer and audio recorder jobs")
    }

    /**
     * Both `onCallStarted` and `onMediaNegotiated` route here. The manager is told the leg
     * connected only while the stored leg is in its connecting state; a missing leg or any other
     * state is only logged.
     */
    private fun onLegConnected(uuid: UUID) {
        val connection = switchRTCLegConnectionManager.legConnectionState().value

        if (connection == null) {
            appLog.warn(TAG, "Leg has disconnected around the same time we received a leg connection for cid $uuid")
            return
        }

        if (connection.isConnecting) {
            appLog.debug(
                TAG,
                "SwitchRtc is now connected with cid: $uuid and uuid: ${switchRTCLegConnectionManager.currentUniqueCallId()}"
            )
            switchRTCLegConnectionManager.onLegConnected(uuid, connection.uniqueCallId)
        } else {
            appLog.warn(
                TAG,
                "invalid leg state: [$connection] for $uuid we should be in either connecting to update"
            )
        }
    }

    /**
     * Bridges the SDK's callback-style `call` into a suspending result on `ioDispatcher`. The
     * whole sequence (fetching the SIP config and waiting for `onSuccess` or `onError`) shares one
     * 10,000 ms budget. A missing SIP config returns `FAILED_TO_RETRIEVE_CONFIGURATION` without
     * contacting the SDK.
     */
    private suspend fun connectToSwitchRTC(
        callInfo: SwitchRtcCallInfo,
        uuid: UUID
    ): LegResult = withContext(ioDispatcher) {
        try {
            // On every non-timeout path this returns straight out of `withContext`, so the code
            // after the catch runs only after a timeout.
            return@withContext withTimeout(SWITCHRTC_CALL_CONNECTING_TIMEOUT) {
                val config = configRepo.getSipConfig().firstOrNull()
                if (config == null) {
                    appLog.error(TAG, "Couldn't get sip config for call: ${callInfo.uniqueCallId}")
                    return@withTimeout LegResult.Error(
                        message = "SIP Config not found",
                        uniqueCallId = callInfo.uniqueCallId,
                        legError = LegError.FAILED_TO_RETRIEVE_CONFIGURATION
                    )
                }

                // Exactly one of `onSuccess` or `onError` resumes the continuation. `onSuccess`
                // marks the leg as connecting, not connected; the connected transition comes later
                // from `onCallStarted` or `onMediaNegotiated` via `onLegConnected`.
                suspendCancellableCoroutine<LegResult> { continuation ->
                    appLog.info(TAG, "Connecting RTC with call to ${callInfo.destination}...")
                    switchRtcCallingAnalytics.trackCallConnecting(callInfo)
                    switchRtc.call(
                        cid = uuid,
                        dest = callInfo.destination,
                        callConfig = createOutboundCallConfig(
                            config = config,
                            headers = callInfo.headers,
                            audioDisabled = callInfo.callOrigin == CallOrigin.INCOMING
                        ),
                        videoController = getVideoController(),
                        onSuccess = {
                            appLog.info(TAG, "Connection succeeded to switchRTC for call: ${callInfo.uniqueCallId}")
                            switchRTCLegConnectionManager.onLegConnecting(uuid, callInfo.uniqueCallId)
                            return@call continuation.resume(
                                LegResult.Success(
                                    uniqueCallId = callInfo.uniqueCallId
                                )
                            )
                        },
                        onError = { error ->
                            appLog.error(TAG, "Failed to connect to switchRTC: $error")
                            handleSwitchRtcError(callInfo.uniqueCallId, error, uuid)
                            return@call continuation.resume(
                                LegResult.Error(
                                    message = "Failed to connect to switchRTC: $error",
                                    uniqueCallId = callInfo.uniqueCallId,
                                    legError = LegError.FAILED_TO_CONNECT_LEG
                                )
                            )
                        }
                    )
                }
            }
        } catch (exception: TimeoutCancellationException) {
            // On timeout, the leg is marked disconnected with `TIME_OUT_CAUSE_CODE` and the stuck
            // call is hung up before the timeout error below is returned.
            onConnectTimeout(callInfo.uniqueCallId, uuid)
        }
        return@withContext LegResult.Error(
            message = "Timeout while connecting to switchRTC",
            uniqueCallId = callInfo.uniqueCallId,
            legError = LegError.FAILED_TO_CONNECT_DUE_TO_TIMEOUT
        )
    }

    /**
     * Copies credentials and the unified-mode flag from the SIP config.
     * `serverMediaReconnectTimeoutS` is set (to 300 seconds) only when unified mode is on;
     * otherwise the `OutboundCallConfig` default stays.
     */
    private fun createOutboundCallConfig(
        config: SwitchRTCSipConfig,
        headers: HashMap<String, String>,
        audioDisabled: Boolean
    ) = OutboundCallConfig().apply {
        password = config.password
        username = config.username
        isAudioPlayoutDisabled = audioDisabled
        isAudioRecordingDisabled = audioDisabled
        this.headers = headers
        unifiedModeEnabled = config.unifiedModeEnabled
        if (config.unifiedModeEnabled) {
            serverMediaReconnectTimeoutS = DEFAULT_SERVER_MEDIA_RECONNECT_TIMEOUT_S
        }
    }

    /**
     * Reports video as disabled, so every leg placed through `connectToSwitchRTC` is audio-only.
     */
    private fun getVideoController() = object : VideoController() {
        override fun isEnabled(): Boolean {
            return false
        }
    }

    /**
     * Uses the uniqueCallId passed in rather than the leg state, so the manager is notified even
     * when no leg id is stored. Unlike `handleSwitchRtcDisconnection`, no analytics event is
     * tracked.
     */
    private suspend fun onConnectTimeout(
        uniqueCallId: String,
        uuid: UUID
    ) {
        appLog.error(TAG, "Connecting to switchRtc timed-out for call: $uniqueCallId & cid:$uuid")
        switchRTCLegConnectionManager.onLegDisconnected(
            uuid,
            uniqueCallId,
            TIME_OUT_CAUSE_CODE,
            ErrorType.SWITCHRTC
        )
        hangupSwitchRtc("force resetting switchRtc stuck on outgoing call")
    }

    /**
     * `CALL_IN_PROGRESS` returns without marking any disconnection, leaving the existing leg's
     * state untouched. Every other code is turned into a disconnection through
     * `handleConnectionError`.
     */
    private fun handleSwitchRtcError(uniqueCallId: String, errorCode: SwitchRTCErrorCode, uuid: UUID) {
        if (errorCode == SwitchRTCErrorCode.CALL_IN_PROGRESS) {
            appLog.error(
                TAG,
                "another call is already in progress can not connect to switchRtc for uuid: $uniqueCallId this should not happen"
            )
            return
        }
        handleConnectionError(uuid, errorCode)
    }

    /**
     * The cid is derived from the uniqueCallId by `uuidCreator`, and the leg is registered as
     * started before credentials are refreshed. If the refresh returns false, `LOGIN_FAILED` is
     * returned and the SDK is never called.
     */
    override suspend fun connectToSwitchRtc(info: SwitchRtcCallInfo): LegResult {
        val cid = uuidCreator.createUUID(info.uniqueCallId)
        switchRTCLegConnectionManager.onLegStarted(cid, info.uniqueCallId)

        if (!refreshCredentialsUseCase.execute(info.uniqueCallId)) {
            return LegResult.Error(
                message = "We are not logged-in to start the call ${info.uniqueCallId}",
                legError = LegError.LOGIN_FAILED
            )
        }
        return connectToSwitchRTC(info, cid)
    }

    /**
     * With `MAX_RETRY_ATTEMPTS` = 1, this makes at most two sends: one in the loop, then (if it
     * failed) a 100 ms wait and a final send after the loop. A failed final send is only logged.
     */
    override suspend fun sendDtmf(dtmf: Int) {
        val currentConnection = switchRTCLegConnectionManager.legConnectionState().value
        if (currentConnection == null) {
            appLog.error(TAG, "Leg connection is null cannot send dtmf")
            return
        }

        var backoffTimeMs = INITIAL_BACKOFF_MS
        // The `return` inside `repeat` is a non-local return from the inline lambda, so the first
        // successful send exits `sendDtmf` entirely.
        repeat(MAX_RETRY_ATTEMPTS) {
            val dtmfSent = switchRtc.sendDtmf(cid = currentConnection.cid, dtmf = dtmf)

            if (dtmfSent) {
                return
            } else {
                delay(backoffTimeMs)
                backoffTimeMs = (backoffTimeMs * BACKOFF_MULTIPLIER).toLong()
                    .coerceAtMost(MAX_BACKOFF_MS)
            }
        }
        if (!switchRtc.sendDtmf(cid = currentConnection.cid, dtmf = dtmf)) {
            appLog.error(
                TAG,
                "Failed to send Dtmf value: $dtmf"
            )
        }
    }

    /**
     * Suspends until the app reports being in the foreground, with no timeout, then enables audio
     * that was disabled for incoming legs. It accepts by sending DTMF `CALL_ACCEPT_DTMF_CODE` on
     * the given uuid, not on the stored leg's cid. Worst case: send, wait 200 ms, send, wait 400
     * ms, then one final send below — three sends in total.
     */
    override suspend fun accept(
        uuid: UUID,
        uniqueCallId: String
    ): LegResult {
        appLog.debug(TAG, "Accepting call $uniqueCallId through switchRtc dtmf")

        appLifeCycle.isAppInForeground().first { isInForeground -> isInForeground }
        appLog.debug(TAG, "App is in the Foreground Enabling audio Recording and Play-out")
        switchRtc.setAudioRecording(uuid, true)
        switchRtc.setAudioPlayout(uuid, true)

        // Trace: 200 becomes 400 after the first failure and 800 after the second. The 800 is
        // never used, and the `MAX_BACKOFF_MS` cap of 1000 is not reached with two retries.
        var backoffTimeMs = ACCEPT_INITIAL_BACKOFF_MS
        var success = false

        repeat(ACCEPT_MAX_RETRY_ATTEMPTS) {
            // Stop retrying once the DTMF went through
            if (success) return@repeat
            appLog.info(TAG, "Accepting call $uniqueCallId by sending DTMF $CALL_ACCEPT_DTMF_CODE")
            success = switchRtc.sendDtmf(cid = uuid, dtmf = CALL_ACCEPT_DTMF_CODE)

            if (!success) {
                delay(backoffTimeMs)
                backoffTimeMs = (backoffTimeMs * BACKOFF_MULTIPLIER).toLong()
                    .coerceAtMost(MAX_BACKOFF_MS)
            }
        }

        // One last send after the retry loop. Only if it also fails does `accept` return
        // `FAILED_TO_ACCEPT_INCOMING_CALL`.
        if (!success) {
            appLog.info(TAG, "Accepting call $uniqueCallId by sending DTMF $CALL_ACCEPT_DTMF_CODE")
            success = switchRtc.sendDtmf(cid = uuid, dtmf = CALL_ACCEPT_DTMF_CODE)

            if (!success) {
                appLog.error(
                    TAG,
                    "Failed to accept incoming call $uniqueCallId"
                )
                return LegResult.Error(
                    message = "Failed to accept incoming call $uniqueCallId",
                    legError = LegError.FAILED_TO_ACCEPT_INCOMING_CALL
                )
            }
        }

        appLog.info(TAG, "dtmf successful accepting call: $uniqueCallId")
        return LegResult.Success(uniqueCallId)
    }

    /**
     * A missing leg or id is only logged. The hangup is attempted regardless, and
     * `hangupSwitchRtc` itself warns when there is no cid.
     */
    override suspend fun updateLeg(message: String, uniqueCallId: String) {
        val legHandle = switchRTCLegConnectionManager.legConnectionState().value
        if (legHandle == null || legHandle.uniqueCallId == null) {
            appLog.error(TAG, "Trying to force end switch rtc while null, should complete call instead call: $uniqueCallId.")
        }
        hangupSwitchRtc(message)
    }

    /**
     * Call quality is reset before the disconnection is handled, so the reset happens even when
     * `handleSwitchRtcDisconnection` returns early for lack of a stored leg.
     */
    override fun onCallDisconnected(cid: UUID, errorType: ErrorType, cause: Int) {
        appLog.debug(TAG, "onCallDisconnected: [$cid], type: $errorType, cause: $cause = ${RtcErrors.getDescription(cause)}")

        resetRtcProperties("Call disconnected with $cause need to reset SwitchRtc")
        handleSwitchRtcDisconnection(
            cid,
            cause,
            errorType
        )
    }

    /**
     * Needs the stored uniqueCallId to report the disconnecting state; without a leg it logs and
     * does nothing else.
     */
    override fun onCallDisconnecting(cid: UUID, reason: Reason) {
        val uniqueCallId = switchRTCLegConnectionManager.legConnectionState().value?.uniqueCallId ?: run {
            appLog.error(TAG, "uuid is null for $cid call is disconnecting")
            return
        }
        appLog.info(TAG, "onCallDisconnecting: [$cid], reason: $reason")

        switchRTCLegConnectionManager.onLegDisconnecting(
            cid = cid,
            uniqueCallId = uniqueCallId,
            reason = reason
        )
    }

    /**
     * Of the reported values, only `rtpStatus.connected` is used. It is forwarded to
     * `dpHandoverStateManager` on `ioDispatcher`, and a null `rtpStatus` results in no forwarding.
     */
    override fun onCallInfo(
        cid: UUID,
        statusType: NetworkConnectionStatus?,
        rtpStatus: RtpNetworkConnectionStatus?,
        codecs: MutableList<String>,
        info: String
    ) {
        appLog.info(TAG, "Rtp status changed to ${rtpStatus?.connected}")

        externalScope.launch(ioDispatcher) {
            rtpStatus?.let { dpHandoverStateManager.onRtpConnectionChanged(rtpStatus.connected) }
        }
    }

    /**
     * The leg transition is launched on `externalScope` rather than run on the thread delivering
     * the SDK callback.
     */
    override fun onCallStarted(cid: UUID) {
        appLog.info(TAG, "onCall Started for ${switchRTCLegConnectionManager.currentUniqueCallId()} and cid $cid")
        externalScope.launch {
            onLegConnected(cid)
        }
    }

    override fun onDtmf(
        cid: UUID,
        dtmf: String
    ) {
        appLog.info(TAG, "onDtmf $dtmf")
    }

    /**
     * Shares `onLegConnected` with `onCallStarted`; the connecting-state check there decides
     * whether this event changes anything.
     */
    override fun onMediaNegotiated(cid: UUID) {
        appLog.info(TAG, "on MediaNegotiated for ${switchRTCLegConnectionManager.currentUniqueCallId()} and cid $cid")
        externalScope.launch {
            onLegConnected(cid)
        }
    }

    override fun onOutgoingCall(cid: UUID) {
        appLog.info(TAG, "onOutgoingCall for [$cid]")
    }

    override fun onRemoteRinging(cid: UUID, headers: MutableMap<String, String>) {
        appLog.info(TAG, "on RemoteRinging for ${switchRTCLegConnectionManager.currentUniqueCallId()} for cid $cid")
    }

    /**
     * Backoffs double per failed DTMF send (`BACKOFF_MULTIPLIER` 2.0) and are capped at
     * `MAX_BACKOFF_MS`. `TIME_OUT_CAUSE_CODE` is the cause recorded when a connect attempt times
     * out.
     */
    private companion object {
        val TAG = "ActiveCall: ${RtcWrapperImpl::class.java.simpleName}"
        const val MAX_RETRY_ATTEMPTS = 1
        const val INITIAL_BACKOFF_MS = 100L
        const val ACCEPT_MAX_RETRY_ATTEMPTS = 2
        const val ACCEPT_INITIAL_BACKOFF_MS = 200L
        const val MAX_BACKOFF_MS = 1000L
        const val BACKOFF_MULTIPLIER = 2.0
        const val CALL_ACCEPT_DTMF_CODE = 1

        const val TIME_OUT_CAUSE_CODE = -300
        private const val SWITCHRTC_CALL_CONNECTING_TIMEOUT = 10_000L
        /**
         * Unsigned literal, matching the type of `serverMediaReconnectTimeoutS`; the value is in
         * seconds.
         */
        private const val DEFAULT_SERVER_MEDIA_RECONNECT_TIMEOUT_S = 300u
        private val HANGUP_SWITCH_RTC_TIMEOUT = 5.seconds
    }
}
