/*
 * Sets up logging and then keeps one SwitchRTC instance in step with the repository's system
 * config stream. initialize first reads a single log level to start Logger, then collects
 * systemConfigFlow: the first distinct config creates the instance through the provider, and each
 * later distinct config is passed to update. Because collect suspends until the flow completes,
 * initialize does not return while that flow stays active, and getSwitchRtc gives null until the
 * first config has arrived. buildOutboundConfig is separate and just copies credentials, headers
 * and the audio flag into a new call config.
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
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtcinfra.repository.SipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ConfigurationManagerImpl(
    private val appLog: AppLog,
    private val application: Application,
    private val configRepo: SipConfigRepository,
    private val logObserver: LogObserver,
    private val switchRtcProvider: SwitchRtcProvider
) : ConfigurationManager {

    /**
     * Stays null until the first config is collected; after that it is only updated, never
     * replaced.
     */
    private var switchRtc: SwitchRTC? = null

    private suspend fun initializeLogs() {
        // Falls back to Info when no log level arrives within the timeout
        val logLevel = withTimeoutOrNull(5000) { configRepo.logLevelFlow().first() } ?: LogLevel.Info
        // Logger is started before config collection, so log output from creating SwitchRTC goes
        // through it.
        Logger.init(application, logObserver, logLevel)
        appLog.d(TAG, "Logger initialized with level: $logLevel")
    }

    private fun initializeSwitchRTC(provider: SwitchRtcProvider, config: SystemConfig) {
        // Each observer is an empty object expression, so all callbacks keep their interface
        // defaults.
        switchRtc = provider.create(
            config,
            object : CallObserver {},
            object : WebRTCObserver {},
            object : QualityOfServiceObserver {},
        )
        appLog.d(TAG, "SwitchRTC initialized with config: $config")
    }

    private suspend fun observeConfigUpdates(provider: SwitchRtcProvider) {
        configRepo.systemConfigFlow()
            .distinctUntilChanged()
            .collect { config ->
                if (switchRtc != null) {
                    appLog.d(TAG, "Updating SwitchRTC configuration")
                    switchRtc?.update(config)
                } else {
                    appLog.d(TAG, "Initializing SwitchRTC")
                    initializeSwitchRTC(provider, config)
                }
            }
    }

    override suspend fun initialize() {
        // Order matters: observeConfigUpdates suspends in collect, so nothing placed after it
        // would run while the flow is active.
        initializeLogs()
        observeConfigUpdates(switchRtcProvider)
    }

    override fun buildOutboundConfig(
        config: SwitchRTCSipConfig,
        headersMap: MutableMap<String, String>,
        audioDisabled: Boolean
    ): OutboundCallConfig {
        return OutboundCallConfig().apply {
            password = config.password
            username = config.username
            // One flag disables both playout and recording together.
            audioPlayoutDisabled = audioDisabled
            audioRecordingDisabled = audioDisabled
            headers = headersMap
            unifiedModeEnabled = false
        }
    }

    /**
     * Returns null until the first config has been collected.
     */
    override fun getSwitchRtc() = switchRtc

    companion object {
        private val TAG = "ActiveCall: ${ConfigurationManager::class.java.simpleName}"
    }
}
