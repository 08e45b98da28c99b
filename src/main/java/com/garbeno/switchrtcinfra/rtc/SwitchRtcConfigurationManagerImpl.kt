/*
 * Sets up the SwitchRTC SDK and builds per-call configs. prepareConfiguration first initializes
 * the SDK logger with a level read from the config repository. It then collects system configs:
 * the first non-null one creates a SwitchRTC instance through the provider, and later ones call
 * update on that same instance. Only the newly created instance is emitted into a replay-1 shared
 * flow, which callers obtain through getSwitchRtc. prepareConfiguration does not return until the
 * repository's systemConfig flow completes, so it needs a coroutine that can stay suspended.
 */
package com.garbeno.switchrtcinfra.rtc

import android.app.Application

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.CallObserver
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogObserver
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.InboundCallConfig
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtcinfra.repository.SipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [SwitchRtcConfigurationManager] implementation.
 */
class SwitchRtcConfigurationManagerImpl(
    private val appLog: AppLog,
    private val application: Application,
    private val configRepo: SipConfigRepository,
    private val logObserver: LogObserver,
    private val switchRtcProvider: SwitchRtcProvider
) : SwitchRtcConfigurationManager {

    companion object {
        private val logTag = "ActiveCall: ${SwitchRtcConfigurationManager::class.java.simpleName}"
    }

    /**
     * Null until the first config arrives; once set, later configs update this instance instead of
     * creating another.
     */
    private var switchRtc: SwitchRTC? = null
    /**
     * With replay = 1, a collector that subscribes after creation still receives the instance
     * immediately.
     */
    private val rtcUpdates = MutableSharedFlow<SwitchRTC>(replay = 1)

    private suspend fun initializeLogs() {
        // Waits at most 5000 ms for the first log level; if nothing arrives in time, logging falls
        // back to Info.
        val logLevel = withTimeoutOrNull(5000) {
            configRepo.logLevel.first()
        } ?: LogLevel.Info

        // Runs before any SwitchRTC instance exists, because prepareConfiguration calls this
        // before starting config collection.
        Logger.init(application, logObserver, logLevel)
        appLog.logInfo(logTag, "Logger initialized with level: $logLevel")
    }

    private fun initializeSwitchRTC(
        switchRtcProvider: SwitchRtcProvider,
        systemConfig: SystemConfig
    ): SwitchRTC {
        appLog.logInfo(logTag, "Initializing SwitchRTC")

        return switchRtcProvider.createInstance(
            config = systemConfig,
            callObserver = object : CallObserver {},
            webRTCObserver = object : WebRTCObserver {},
            qosObserver = object : QualityOfServiceObserver {}
        )
    }

    private suspend fun observeAndApplyConfigUpdates(provider: SwitchRtcProvider) {
        // filterNotNull drops null configs, so a null emission neither creates nor updates an
        // instance.
        configRepo.systemConfig.filterNotNull().collect { config ->
            val rtc = switchRtc?.run {
                appLog.logInfo(logTag, "Updating SwitchRTC configuration")
                update(config)

                this
            } ?: run {
                //initialize SwitchRTC if not already initialized
                val rtcInstance = initializeSwitchRTC(provider, config)
                // Emitted only on creation; updates keep the same object, so subscribers never
                // receive a second instance.
                getSwitchRtc().emit(rtcInstance)
                rtcInstance
            }

            switchRtc = rtc
        }
    }

    override suspend fun prepareConfiguration() {
        initializeLogs()
        observeAndApplyConfigUpdates(switchRtcProvider)
    }


    /**
     * Captures isEnabled at call time and returns a new controller on each call.
     */
    override fun getVideoController(isEnabled: Boolean): VideoController {
        return object : VideoController() {
            override fun isEnabled(): Boolean = isEnabled
        }
    }

    override fun createOutboundCallConfig(
        config: SwitchRTCSipConfig,
        headersMap: Map<String, String>,
        isIncomingCall: Boolean
    ): OutboundCallConfig {
        // Example: with isIncomingCall = true and a jitter size of 50, playout and recording are
        // disabled and max packets is 50. With false, both stay enabled and the jitter setting is
        // left untouched.
        val outboundCallConfig = OutboundCallConfig().apply {
            password = config.password
            username = config.username
            audioPlayoutDisabled = isIncomingCall //disable audio playout for incoming call
            audioRecordingDisabled = isIncomingCall //disable audio recording for incoming call
            headers = headersMap

            // The SwitchRtc jitter buffer value is used for incoming calls only.
            if (isIncomingCall) {
                config.audioJitterBufferSize?.let {
                    appLog.logInfo(logTag,"Audio jitter buffer value $it")
                    audioJitterBufferMaxPackets = it
                }
            }
        }

        return outboundCallConfig
    }

    override fun createInboundCallConfig(
        headersMap: Map<String, String>
    ): InboundCallConfig {
        // Inbound calls always disable audio playout and recording, whatever the headers.
        return InboundCallConfig().apply {
            audioPlayoutDisabled = true
            audioRecordingDisabled = true
            headers = headersMap
        }
    }

    /**
     * Returns the mutable flow itself, so callers can also emit into it.
     */
    override fun getSwitchRtc(): MutableSharedFlow<SwitchRTC> = rtcUpdates
}
