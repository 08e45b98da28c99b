// Stand-in for the calling engine (com.garbeno.switchrtc.SwitchRTC: the native WebRTC/SIP client,
// not served by any registry). No media and no SIP server: it keeps the configuration its host
// gives it and answers each request through the host's observer, so that the project's call
// handling runs: a configured engine connects an outgoing call at once, hangup ends it with
// HANGUP_REQUESTED, and a call placed before configure() fails with FAILED_TO_CREATE_ENDPOINT.
// It is built either with one SwitchRTCObserver (which also supplies the configuration) or with a
// SystemConfig and the per-kind observers. Built with a SystemConfig it is the façade of the event
// API: outgoing calls (OutboundCallImpl) and registrations (RegistrationImpl) run on the native
// client's stand-in (internal.JniSwitchRTCClient), whose callbacks (NativeObserver) reach the call
// or registration they name, in order, as its events. Only the members the project calls.
package com.garbeno.switchrtc

import android.content.Context
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.config.RegistrationConfig
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.impl.CallImpl
import com.garbeno.switchrtc.internal.impl.OutboundCallImpl
import com.garbeno.switchrtc.internal.impl.RegistrationImpl
import com.garbeno.switchrtc.media.VideoController
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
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

    /** The callbacks the native client makes, each naming its call (cid) or registration (rid). */
    interface NativeObserver {
        fun onOutgoing(cid: String)
        fun onRinging(cid: String, headers: Map<String, String>)
        fun onStarted(cid: String)
        fun onMediaNegotiated(cid: String)
        fun onInfo(cid: String, rtpConnected: Boolean)
        fun onStats(cid: String, timestampUs: Double)
        fun onQos(cid: String, mosScore: Double)
        fun onDisconnecting(cid: String, reason: Int)
        fun onDisconnected(cid: String, type: Int, cause: Int, message: String)
        fun onRegistered(rid: String)
        fun onNotRegistered(rid: String, reason: Int)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val nativeClient = JniSwitchRTCClient()
    private val calls = ConcurrentHashMap<String, CallImpl<*, *>>()
    private val registrations = ConcurrentHashMap<String, RegistrationImpl>()
    /** The native side's callbacks, delivered one after another. */
    private val callbacks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    private val nativeObserver = object : NativeObserver {
        private fun call(cid: String, event: suspend CallImpl<*, *>.() -> Unit) {
            callbacks.trySend { calls[cid]?.event() }
        }

        private fun outbound(cid: String, event: suspend OutboundCallImpl.() -> Unit) = call(cid) { (this as? OutboundCallImpl)?.event() }

        override fun onOutgoing(cid: String) = outbound(cid) { onOutgoing() }
        override fun onRinging(cid: String, headers: Map<String, String>) = outbound(cid) { onRinging(headers) }
        override fun onStarted(cid: String) = call(cid) { onStarted() }
        override fun onMediaNegotiated(cid: String) = call(cid) { onMediaNegotiated() }
        override fun onInfo(cid: String, rtpConnected: Boolean) = call(cid) {
            val status = NetworkConnectionStatus(TransportType.UDP, rtpConnected)
            onInfo(status, RtpNetworkConnectionStatus(TransportType.UDP, "", 0, 0, NetworkType.Unknown, NetworkType.Unknown, "", NetworkProtocol.Unknown, 0,
                IceCandidateType.HOST, "", rtpConnected), listOf("opus"), "connected")
        }
        override fun onStats(cid: String, timestampUs: Double) = call(cid) {
            onStats(listOf(RTCStats(timestampUs, "inbound-rtp", cid, mapOf("kind" to "audio", "packetsLost" to 0, "jitter" to 0.0))))
        }
        override fun onQos(cid: String, mosScore: Double) = call(cid) {
            onQos(QualityOfService(QualityOfService.Satisfaction.Satisfied, mosScore))
        }
        override fun onDisconnecting(cid: String, reason: Int) = call(cid) { onDisconnecting(Reason.fromInt(reason)) }
        override fun onDisconnected(cid: String, type: Int, cause: Int, message: String) =
            call(cid) { calls.remove(cid); onDisconnected(ErrorType.values()[type], cause, message) }
        override fun onRegistered(rid: String) {
            callbacks.trySend { registrations[rid]?.onRegistered() }
        }
        override fun onNotRegistered(rid: String, reason: Int) {
            callbacks.trySend { registrations.remove(rid)?.onNotRegistered(Reason.fromInt(reason)) }
        }
    }

    init {
        scope.launch { for (callback in callbacks) callback() }
        if (systemConfig != null) {
            nativeClient.nativeInitialize(context, nativeObserver, systemConfig.realm, systemConfig.proxy, systemConfig.statisticsPeriodMS?.toInt() ?: 0)
        }
    }

    /** Applies a new system configuration (the SIP server's address, the statistics period). */
    fun update(config: SystemConfig) {
        nativeClient.nativeUpdateSystem(config.realm, config.proxy, config.statisticsPeriodMS?.toInt() ?: 0)
    }

    fun wakeup(reason: WakeupReason) {
        nativeClient.nativeWakeup(reason.value)
    }

    /** Places an outgoing call with the id [id]; its events follow on the call's event flow. */
    fun createOutgoingCall(id: UUID, did: String, config: OutboundCallConfig, videoController: VideoController): Result<OutboundCall> {
        val call = OutboundCallImpl(id, did, config, nativeClient, scope)
        calls[id.toString()] = call
        return call.call(System.nanoTime(), videoController).onFailure { calls.remove(id.toString()) }
    }

    /** Registers with the SIP server; the registration's state follows on its event flow. */
    fun register(config: RegistrationConfig): Result<Registration> {
        val registration = RegistrationImpl(UUID.randomUUID(), config, nativeClient, scope)
        registrations[registration.id.toString()] = registration
        return registration.register(System.nanoTime()).onFailure { registrations.remove(registration.id.toString()) }
    }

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
