/*
 * Places and controls a single SwitchRTC call leg and maps each outcome to a LegResult or a log
 * entry. Construction starts two independent background coroutines: one initializes the SDK
 * configuration, and the other hands each non-null SDK instance from rtcFlow to registration while
 * the remote flag is on. connectLeg creates a UUID, reads the SIP config, waits for an SDK
 * instance and places the call, then records success with the leg connection manager and stores
 * the call in the repository. The answer, DTMF and hangup methods all act on whatever call the
 * repository reports as current, and they only log when none is stored.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtc.Call
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.InboundCall
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegError
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.garbeno.switchrtcinfra.repository.SipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implementation of [SwitchRtcManager] that manages calls through the SwitchRTC SDK.
 *
 * **Core Responsibilities:**
 * - SwitchRTC configuration management and initialization
 * - Call lifecycle management (connect, answer, disconnect)
 * - SIP registration, when enabled by remote config
 *
 * @param appLog Application logging interface
 * @param configRepo Repository for retrieving the SIP configuration
 * @param switchRtcConfigurationManager Manager for SwitchRTC configuration and SDK lifecycle
 * @param externalScope Coroutine scope for managing asynchronous operations
 * @param ioDispatcher Dispatcher for I/O operations
 * @property registerationManager registeration manager responsible for sip registration.
 */
internal class SwitchRtcManagerImpl(
    private val appLog: AppLog,
    private val configRepo: SipConfigRepository,
    private val switchRtcConfigurationManager: SwitchRtcConfigurationManager,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val uuidCreator: SwitchRtcCallingUUIDCreator,
    private val registerationManager: RegisterationManager,
    private val switchRtcCallingAnalytics: SwitchRtcCallingAnalytics,
    private val switchRtcRepository: SwitchRtcRepository,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase
) : SwitchRtcManager {

    companion object {
        /**
         * Built from the interface's simple name rather than this class's, so log lines read
         * "ActiveCall: SwitchRtcManager".
         */
        private val LOG_TAG = "ActiveCall: ${SwitchRtcManager::class.java.simpleName}"
    }

    /**
     * The two launches have no ordering between them, and the collector simply suspends until
     * rtcFlow emits a non-null instance.
     */
    init {
        externalScope.launch(ioDispatcher) {
            switchRtcConfigurationManager.initialize()
        }
        // Hands every available SwitchRTC instance to registration when the remote flag is on
        externalScope.launch(ioDispatcher) {
            switchRtcConfigurationManager.rtcFlow().filterNotNull().collect { switchRtc ->
                if (readRegistrationFlag()) {
                    registerationManager.bindSwitchRtc(switchRtc)
                }
            }
        }
    }

    /**
     * Turns both recording and playout on; connectLegByUuid calls it before sending headers and
     * answering.
     */
    private fun Call<out CallConfig, out CallEvent>.enableAudioForeground() {
        appLog.info(LOG_TAG, "App is in the Foreground Enabling audio Recording and Play-out")
        setAudioRecording(true)
        setAudioPlayout(true)
    }

    /**
     * Yields a controller whose isEnabled is fixed at creation; connectLeg uses the default, so
     * legs are placed with video reported disabled.
     */
    private fun getVideoController(videoEnabled: Boolean = false) = object : VideoController() {
        override fun isEnabled() = videoEnabled
    }

    /**
     * Not cached: every call queries the remote config again.
     */
    private fun readRegistrationFlag(): Boolean =
        getRemoteConfigValueUseCase(RemoteConfigKeys.SWITCHRTC_REGISTRATION)

    override suspend fun connectLeg(switchRtcCallInfo: SwitchRtcCallInfo): LegResult {
        val uuid = uuidCreator.create(switchRtcCallInfo.callId)
        // The leg is registered before any check, so the two early Error returns below leave it
        // registered without a reportError call.
        switchRTCLegConnectionManager.registerLeg(uuid, switchRtcCallInfo.callId)
        // firstOrNull has no timeout: this suspends until the flow emits and yields null only if
        // the flow ends first.
        val config = configRepo.configFlow().firstOrNull()
            ?: return LegResult.Error(
                "Config is stuck",
                legError = LegError.FAILED_TO_RETRIEVE_CONFIGURATION
            )
        appLog.debug(LOG_TAG, "Connecting RTC with call to ${switchRtcCallInfo.destination}...")
        // Waits up to 10 s for the first SDK instance; none by then yields SWITCHRTC_NOT_INITIALIZED.
        val switchRtc = withTimeoutOrNull(10_000) {
            switchRtcConfigurationManager.rtcFlow().filterNotNull().first()
        } ?: return LegResult.Error(
            "SwitchRTC is not initialized",
            legError = LegError.SWITCHRTC_NOT_INITIALIZED
        )

        switchRtcCallingAnalytics.trackConnectAttempt(switchRtcCallInfo)
        // The SDK call id is the generated UUID, not the callId, and isInbound is true only for
        // CallOrigin.INCOMING.
        val callRes = switchRtc.call(
            callId = uuid,
            destination = switchRtcCallInfo.destination,
            config = switchRtcConfigurationManager.buildConfig(
                config = config,
                callParams = switchRtcCallInfo.callParams,
                isInbound = switchRtcCallInfo.callOrigin == CallOrigin.INCOMING
            ),
            videoController = getVideoController()
        )

        // On success, the connection manager links the UUID to the callId and the call is stored
        // under the callId, which the result also returns. Any failure is reported with
        // INVALID_CID, whatever the underlying error was.
        return callRes.fold(
            onSuccess = { outCall ->
                appLog.info(LOG_TAG, "Connected to SwitchRTC for call ${switchRtcCallInfo.callId}")
                switchRTCLegConnectionManager.legConnected(
                    callId = uuid,
                    callSid = switchRtcCallInfo.callId
                )
                switchRtcRepository.storeCall(switchRtcCallInfo.callId, outCall)
                LegResult.Success(switchRtcCallInfo.callId)
            },
            onFailure = { error ->
                appLog.error(
                    LOG_TAG,
                    "Couldn't connect to SwitchRTC for call ${switchRtcCallInfo.callId} because ${error.message}"
                )
                switchRTCLegConnectionManager.reportError(
                    callId = uuid,
                    callSid = switchRtcCallInfo.callId,
                    code = SwitchRTCErrorCode.INVALID_CID.value,
                    errorType = ErrorType.SWITCHRTC
                )
                LegResult.Error(
                    "Didn't work",
                    legError = LegError.FAILED_TO_CONNECT_LEG
                )
            }
        )
    }

    override suspend fun connectLegByUuid(uuid: String, e2eTimestamp: String?): LegResult {
        // The uuid argument is not used for lookup: the repository's current call is taken, and
        // uuid appears only in logs and the Success result.
        val legCall = switchRtcRepository.currentCall() ?: return LegResult.Error(
            "Failed to accept incoming call $uuid leg is not established",
            legError = LegError.FAILED_TO_ACCEPT_INCOMING_CALL
        )
        legCall.enableAudioForeground()

        // Send the E2E call timestamps header before answering the call
        if (e2eTimestamp != null) {
            // Headers are set before answer() or sendDtmf so that the timestamps accompany the
            // acceptance.
            legCall.setHeaders(
                mutableMapOf("X-E2E-CALL-TIMESTAMPS" to e2eTimestamp)
            )
        }

        // An InboundCall is accepted with answer(); any other call kind is accepted by sending the
        // DTMF digit 1, and both branches yield a Result that is folded below.
        return when (legCall) {
            is InboundCall -> {
                appLog.info(LOG_TAG, "Accepting incoming call $uuid using answer()")
                legCall.answer()
            }

            else -> {
                appLog.info(LOG_TAG, "Accepting incoming call $uuid using sendDtmf()")
                legCall.sendDtmf(1)
            }
        }.fold(
            onSuccess = {
                appLog.info(LOG_TAG, "Answering call was successful for ${legCall.id}")
                LegResult.Success(uuid)
            },
            onFailure = {
                appLog.error(
                    LOG_TAG,
                    "answering call result failed ${it.message} for call ${legCall.id}"
                )
                LegResult.Error(
                    "Failed to accept incoming call $uuid",
                    legError = LegError.FAILED_TO_ACCEPT_INCOMING_CALL
                )
            }
        )
    }

    /**
     * The result is only logged; callers get no indication of failure or of a missing call.
     */
    override fun sendDtmf2(value: Int) {
        val call = switchRtcRepository.currentCall()
        if (call == null) {
            appLog.error(LOG_TAG, "Failed to send dtmf $value for call switchRtc leg is null")
            return
        }
        call.sendDtmf(value)
            .onFailure { error ->
                appLog.error(
                    LOG_TAG,
                    "Dtmf $value result failed ${error.message} for call ${call.id}"
                )
            }.onSuccess {
                appLog.info(LOG_TAG, "Dtmf $value result successful for ${call.id}")
            }
    }

    override fun disconnect() {
        // Both the connection manager's UUID and the repository's call must be present; the UUID
        // serves only as a gate and for logging.
        val uuid = switchRTCLegConnectionManager.currentUuid()
        if (uuid == null) {
            appLog.error(LOG_TAG, "Cannot hangup leg because uuid is null")
            return
        }
        val legCall = switchRtcRepository.currentCall()
        if (legCall == null) {
            appLog.error(LOG_TAG, "Cannot hangup leg because call is null")
            return
        }
        // Neither the repository nor the connection manager is cleared here, so the same call
        // stays current after hangup.
        legCall.hangup()
            .onFailure { error ->
                appLog.error(LOG_TAG, "Hangup result failed ${error.message}")
            }.onSuccess {
                appLog.info(LOG_TAG, "Hangup result successful for $uuid")
            }
    }
}
