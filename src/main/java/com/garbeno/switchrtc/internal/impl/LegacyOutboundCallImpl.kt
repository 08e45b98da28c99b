/*
 * Starts an outgoing call through the native client's legacy entry point, then relays the native
 * layer's call events to weakly held observers and to one-shot success and failure callbacks.
 * `call` logs the call, the configuration and device details, then invokes `oldNativeCall`. If
 * that throws anything non-fatal, it marks the call inactive, drops every reference and untracks
 * the call ID before rethrowing. The two callbacks live in atomic references so that only one of
 * them can fire: `onOutgoing` discards failure and takes success, while `onDisconnected0` discards
 * success and takes failure. Every other event handler logs and forwards to the matching observer
 * if it is still reachable.
 */
package com.garbeno.switchrtc.internal.impl

import Li.M_2

import android.os.Build

import com.garbeno.switchrtc.CallObserver
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Handover
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.toByte
import com.garbeno.switchrtc.media.VideoController

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * An implementation of [OutboundCallImpl] specific to "legacy" path.
 */
@SuppressWarnings("LongParameterList")
internal class LegacyOutboundCallImpl(
    id: UUID,
    did: String,
    config: OutboundCallConfig,
    callObserver: CallObserver,
    statsObserver: WebRTCObserver,
    qosObserver: QualityOfServiceObserver,
    onSuccess: () -> Unit,
    onFailure: (SwitchRTCErrorCode) -> Unit,
    nativeClient: JniSwitchRTCClient,
    scope: M_2,
) : OutboundCallImpl(id, did, config, nativeClient, scope) {

    companion object {
        /**
         * Used as the source-file label in log calls. The first logs in `call` build the same
         * label from the class name instead.
         */
        private const val FILENAME = "LegacyOutboundCallImpl.kt"
    }

    /**
     * Observers are held weakly, so this call does not keep them alive. Each forward uses
     * `get()?`, so once an observer is collected or cleared, its events are silently dropped.
     */
    private val callObserver = WeakReference(callObserver)
    private val statsObserver = WeakReference(statsObserver)
    private val qosObserver = WeakReference(qosObserver)
    /**
     * Each callback is taken with `getAndSet(null)`, so it runs at most once even if events race.
     * Whichever path runs first nulls the other callback, so success and failure are mutually
     * exclusive.
     */
    private val onSuccess = AtomicReference<(() -> Unit)?>(onSuccess)
    private val onFailure = AtomicReference<((SwitchRTCErrorCode) -> Unit)?>(onFailure)

    /**
     * An override for [OutboundCallImpl.call] for legacy API.
     *
     * Invokes [JniSwitchRTCClient.oldNativeCall] method
     * with the parameters specific to the outgoing call execution.
     * For more info see [OutboundCallImpl.call] kdoc.
     *
     * @param start Call start event timestamp for logging purposes.
     * @param videoController [VideoController] interface to control video behavior
     * on WebRTC endpoint side.
     *
     * @return A successful [Result] holding this call.
     *
     * @throws [IllegalStateException] If the native client was destroyed.
     */
    @Throws(IllegalStateException::class)
    override fun call(start: Long, videoController: VideoController): Result<OutboundCallImpl> {
        // This check sits outside the `try`, so a destroyed client throws before any tracking or
        // cleanup happens.
        val client = nativeClient.get() ?: error("switchrtc was destroyed")
        return try {
            // Track call ID
            Logger.track(cid)

            // `Logger.track(cid)` has already run at this point, and the catch block undoes it
            // with `untrack` if the native call throws.
            Logger.log(
                cid,
                LogLevel.Info,
                LogTag.NONE,
                "call",
                "${LegacyOutboundCallImpl::class.simpleName}.kt",
                "Calling $did",
            )
            with(Logger) {
                // Log configuration
                log(
                    cid,
                    LogLevel.Info,
                    LogTag.CFG,
                    "call",
                    "${LegacyOutboundCallImpl::class.simpleName}.kt",
                    "SwitchRTC (android, 2.7.5, 1, d078f9901f14b1ea740c963d3b75e61ac533e886, 119.6045.2.14.0.34, $start)",
                )

                // Log device info
                log(
                    cid,
                    LogLevel.Info,
                    LogTag.CFG,
                    "call",
                    "${LegacyOutboundCallImpl::class.simpleName}.kt",
                    "  Device (${
                    Build.MANUFACTURER.replaceFirstChar { it.titlecase() }
                    } ${
                    Build.MODEL
                    }, SDK: ${
                    Build.VERSION.SDK_INT
                    }, Release: ${
                    Build.VERSION.RELEASE
                    }, Brand: ${
                    Build.BRAND
                    }, Design: ${
                    Build.DEVICE
                    }, Hardware: ${
                    Build.HARDWARE
                    }, Id: ${
                    Build.ID
                    }, Product: ${
                        Build.PRODUCT
                    })",
                )

                // Call the native function implementing the core logic in "legacy"
                // version. For more info see [JniSwitchRTCClient.oldNativeCall] docs.
                executeAndLogErrors(cid, "oldNativeCall", LogLevel.Error, "call", FILENAME) {
                    // Absent optional config values are sent as -99, and booleans are converted
                    // with `toByte`. Header keys and values go as two arrays read from the same
                    // map, with its size as the count. For example, headers {"X-A" to "1"} give
                    // count 1, ["X-A"] and ["1"]. With no headers, the count is -99 and both
                    // arrays are null.
                    client.oldNativeCall(
                        id.toString(),
                        cid.timeKnown,
                        cid.nanoTicks,
                        did,
                        config.username,
                        config.password,
                        config.numRequestedRemoteVideoStreams?.toInt() ?: -99,
                        config.serverMediaReconnectTimeoutS?.toInt() ?: -99,
                        config.audioPlayoutDisabled?.toByte() ?: -99,
                        config.audioRecordingDisabled?.toByte() ?: -99,
                        config.localAudioMuted?.toByte() ?: -99,
                        config.localVideoMuted?.toByte() ?: -99,
                        config.audioJitterBufferMaxPackets?.toInt() ?: -99,
                        config.headers?.size ?: -99,
                        config.headers?.keys?.toTypedArray(),
                        config.headers?.values?.toTypedArray(),
                        videoController,
                    )
                }
            }

            // Return as soon as native call returns
            Result.success(this)

        } catch (error: Throwable) {
            // JVM-level errors are rethrown at once, skipping the reference cleanup below.
            if (error is VirtualMachineError || error is ThreadDeath) {
                throw error
            }

            // Clear references
            _isActive.set(false)
            // After these clears, any event the native layer still delivers finds no observer or
            // callback, so nothing reaches the caller. `onFailure` is not invoked here; the
            // failure reaches the caller only through the rethrown error.
            nativeClient.clear()
            callObserver.clear()
            statsObserver.clear()
            qosObserver.clear()
            onFailure.set(null)
            onSuccess.set(null)

            // Untrack call ID
            Logger.untrack(cid)

            // Rethrow error
            throw error
        }
    }

    /**
     * Legacy outgoing call notification; forwards it to the call observer.
     */
    @Suppress("unused")
    fun oldOnOutgoing() {
        // Unlike `onOutgoing`, this only notifies the observer and leaves the success callback
        // untouched.
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "oldOnOutgoing", FILENAME,
            "Legacy outgoing call notification",
        )

        // Notify observer
        callObserver.get()?.onOutgoingCall(id)
    }

    /**
     * `cause` is converted with `SwitchRTCErrorCode.fromInt` for the failure callback but passed
     * raw to the observer.
     */
    override suspend fun onDisconnected0(type: ErrorType, cause: Int, info: String) {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "onDisconnected", FILENAME,
            "Disconnected notification; $info",
        )

        try {
            // Terminate failure/success callbacks
            onSuccess.set(null)
            // The callback returns Unit, which is non-null, so the observer is reached only when
            // no failure callback remains. A disconnect before `onOutgoing` fires the failure
            // callback and skips the observer. A disconnect after `onOutgoing` finds failure
            // already nulled and calls `onCallDisconnected`.
            onFailure.getAndSet(null)?.invoke(SwitchRTCErrorCode.fromInt(cause))
                ?: callObserver.get()?.onCallDisconnected(id, type, cause) // Or notify observer
        } finally {
            // Then clear observers
            callObserver.clear()
            statsObserver.clear()
            qosObserver.clear()
            onFailure.set(null)
            onSuccess.set(null)
        }
    }

    /**
     * Only notifies; observers and callbacks stay set until `onDisconnected0` runs.
     */
    override suspend fun onDisconnecting(reason: Reason) {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "onDisconnecting", FILENAME,
            "Disconnecting notification; $reason",
        )

        // Notify observer
        callObserver.get()?.onCallDisconnecting(id, reason)
    }

    /**
     * The DTMF string is forwarded exactly as the native layer supplied it.
     */
    override suspend fun onDtmf(dtmf: String) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDtmf", FILENAME, "DTMF notification; $dtmf")

        // Notify observer
        callObserver.get()?.onDtmf(id, dtmf)
    }

    /**
     * The state and reason are passed through unchanged.
     */
    override suspend fun onHandover(state: Handover.State, reason: Handover.Reason) {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "onHandover", FILENAME,
            "Handover notification; state: $state, reason: $reason",
        )

        // Notify observer
        callObserver.get()?.onCallHandoverStateChange(id, state, reason)
    }

    /**
     * Forwards the SIP and RTP statuses, codec list and info text in one observer call.
     */
    override suspend fun onInfo(
        sip: NetworkConnectionStatus,
        rtp: RtpNetworkConnectionStatus,
        codecs: List<String>,
        info: String
    ) {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "onInfo", FILENAME,
            "Info notification; sip: $sip, rtp: $rtp, codecs: $codecs, info: $info",
        )

        // Notify observer
        callObserver.get()?.onCallInfo(id, sip, rtp, codecs, info)
    }

    /**
     * Reaches only `callObserver`; the callbacks are unaffected.
     */
    override suspend fun onMediaNegotiated() {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "onMediaNegotiated", FILENAME,
            "Media negotiated notification",
        )

        // Notify observer
        callObserver.get()?.onMediaNegotiated(id)
    }

    /**
     * Nulling failure first means a later disconnect is reported through the observer's
     * `onCallDisconnected` rather than the failure callback.
     */
    override suspend fun onOutgoing() {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onOutgoing", FILENAME, "Outgoing notification")

        // Call success callback
        onFailure.set(null)
        onSuccess.getAndSet(null)?.invoke()
    }

    /**
     * Goes to `qosObserver`, which `onDisconnected0` and the error path in `call` also clear.
     */
    override suspend fun onQos(qos: QualityOfService) {
        Logger.log(cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onQos", FILENAME, "QOS notification; $qos")

        // Notify observers
        qosObserver.get()?.onQualityOfServiceUpdate(id, qos)
    }

    /**
     * The ringing headers are passed to the observer but left out of the log line.
     */
    override suspend fun onRinging(headers: Map<String, String>) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onRinging", FILENAME, "Ringing notification")

        // Notify observer
        callObserver.get()?.onRemoteRinging(id, headers)
    }

    /**
     * Reaches only `callObserver`, so it is dropped once that reference is cleared.
     */
    override suspend fun onStarted() {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onStarted", FILENAME, "Started notification")

        // Notify observers
        callObserver.get()?.onCallStarted(id)
    }

    /**
     * Logged under the stats tag without its contents, then handed to `statsObserver` if it is
     * still reachable.
     */
    override suspend fun onStats(stats: List<RTCStats>) {
        Logger.log(
            cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onStats", FILENAME,
            "Statistics notification",
        )

        // Notify observers
        statsObserver.get()?.onGetStats(id, stats)
    }

}
