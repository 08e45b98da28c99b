// Stand-in for the calling engine (com.garbeno.switchrtc.SwitchRTC: the native WebRTC/SIP client,
// not served by any registry). No media and no SIP server: it keeps the configuration its host
// gives it and answers each request through the host's observer, so that the project's call
// handling runs: a configured engine connects an outgoing call at once, hangup ends it with
// HANGUP_REQUESTED, and a call placed before configure() fails with FAILED_TO_CREATE_ENDPOINT.
// It is built either with one SwitchRTCObserver (which also supplies the configuration) or with a
// SystemConfig and the per-kind observers. Only the members the project calls.
package com.garbeno.switchrtc

import android.content.Context
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtc.device.PerformanceMonitor
import com.garbeno.switchrtc.media.MediaController

class SwitchRTC private constructor(
    context: Context,
    private val observer: SwitchRTCObserver?,
    private val performanceMonitor: PerformanceMonitor?,
    private val systemConfig: SystemConfig?,
    private val callObserver: CallObserver?,
    private val webRTCObserver: WebRTCObserver?,
    private val qosObserver: QualityOfServiceObserver?,
) {
    constructor(
        context: Context,
        observer: SwitchRTCObserver,
        performanceMonitor: PerformanceMonitor,
    ) : this(context, observer, performanceMonitor, null, null, null, null)

    constructor(
        context: Context,
        config: SystemConfig,
        networkObserver: NetworkObserver,
        metricObserver: MetricObserver,
        callObserver: CallObserver,
        webRTCObserver: WebRTCObserver,
        qosObserver: QualityOfServiceObserver,
    ) : this(context, null, null, config, callObserver, webRTCObserver, qosObserver)

    private var logLevel: LogLevel = LogLevel.Info
    private var sipConfig: SipConfig? = null
    private var mediaConfig: MediaConfig? = null
    private var networkStatus: Pair<Int, Boolean> = 0 to false
    private var callActive = false

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    /** Reads the configuration from the observer; registers when the observer asks for it. */
    fun configure() {
        val observer = observer ?: return
        sipConfig = observer.sipConfig
        mediaConfig = observer.mediaConfig
        networkStatus = observer.networkStatus
        observer.logLine(logLevel.value, "configured for ${observer.sipConfig.username}@${observer.sipConfig.realm}")
        if (observer.shouldRegister) {
            observer.onRegistered(ACCOUNT_ID)
        }
    }

    fun onNetworkChanged(availableNetworks: Int, useIPv6: Boolean) {
        networkStatus = availableNetworks to useIPv6
    }

    fun call(
        number: String,
        headers: HashMap<String, String>,
        mediaController: MediaController,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit,
    ) {
        val observer = observer
        if (observer == null || sipConfig == null || callActive) {
            onError(if (callActive) CALL_IN_PROGRESS else FAILED_TO_CREATE_ENDPOINT)
            return
        }
        callActive = true
        observer.logLine(logLevel.value, "calling $number with ${headers.keys}")
        onSuccess()
        observer.onOutgoingCall()
        observer.onCallStarted()
    }

    fun sendDtmf(dtmf: Int) {
        observer?.logLine(logLevel.value, "DTMF $dtmf")
    }

    /** No media runs here, so there are no statistics to report. */
    fun gatherCallStats() {
        observer?.onGetStats(emptyList())
    }

    fun hangup() {
        if (!callActive) return
        callActive = false
        observer?.onCallDisconnected(ErrorType.SWITCHRTC, HANGUP_REQUESTED)
    }

    fun destroyEndpoint() {
        callActive = false
        if (sipConfig != null && observer?.shouldRegister == true) {
            observer.onUnregistered(ACCOUNT_ID)
        }
        sipConfig = null
        mediaConfig = null
    }

    private companion object {
        const val ACCOUNT_ID = 0
        const val CALL_IN_PROGRESS = 3
        const val FAILED_TO_CREATE_ENDPOINT = 4
        const val HANGUP_REQUESTED = 6
    }
}
