/*
 * Handles one incoming call. The app's setup, ringing and answer commands go to the native client,
 * and native notifications come back as InboundCallEvent values emitted on the inherited
 * eventFlow. Each command first requires the call to be active and the native client reference to
 * resolve, and returns a failed Result if either check fails. It then runs the native call inside
 * Logger.callAndLogErrors and turns the integer result into a Result. Commands and handlers share
 * the cid, the nativeClient reference and the eventFlow held by CallImpl.
 */
package com.garbeno.switchrtc.internal.impl

import kotlinx.coroutines.CoroutineScope
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Handover
import com.garbeno.switchrtc.CallId as Id
import com.garbeno.switchrtc.InboundCall
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.Registration
import com.garbeno.switchrtc.RtpNetworkConnectionStatus
import com.garbeno.switchrtc.config.InboundCallConfig
import com.garbeno.switchrtc.event.InboundCallEvent
import com.garbeno.switchrtc.fromInt
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.toByte
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtc.reasonOrNull

/**
 * The base class gets a fresh default InboundCallConfig. The config later passed to setup is only
 * forwarded to the native layer here and is not stored by this class.
 */
internal class InboundCallImpl(
    cid: Id,
    override val remoteId: String,
    override val headers: Map<String, String>,
    val _registration: RegistrationImpl,
    nativeClient: JniSwitchRTCClient,
    scope: CoroutineScope,
) : CallImpl<InboundCallConfig, InboundCallEvent>(cid, InboundCallConfig(), nativeClient, scope), InboundCall {

    /**
     * This exposes the concrete RegistrationImpl as the Registration interface. Because it is a
     * var, it can be reassigned, and then it no longer matches _registration.
     */
    override var registration: Registration = _registration

    /**
     * The activity check runs before the client lookup. An inactive call therefore reports
     * INVALID_STATE even when the client is also gone.
     */
    override fun setup(config: InboundCallConfig, videoController: VideoController): Result<Unit> {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "setup", FILENAME, "Setting up call; config: $config")
        if (!isActive()) return Reason.INVALID_STATE.toResult("call is inactive")
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        // Headers are flattened into a count plus parallel key and value arrays taken from the
        // same map. A null map sends -99 and two null arrays. An empty map sends 0 and two empty
        // arrays, so "no headers" stays distinct from "not set".
        val result = Logger.callAndLogErrors(cid, "nativeSetup", LogLevel.Error, "setup", FILENAME) {
            // -99 tells the native layer that a value was not set
            client.nativeSetup(cid.toString(),
                               cid.timeKnown,
                               cid.nanoTicks,
                               config.numRequestedRemoteVideoStreams?.toInt() ?: -99,
                               config.serverMediaReconnectTimeoutS?.toInt() ?: -99,
                               config.audioPlayoutDisabled?.toByte() ?: (-99).toByte(),
                               config.audioRecordingDisabled?.toByte() ?: (-99).toByte(),
                               config.localAudioMuted?.toByte() ?: (-99).toByte(),
                               config.localVideoMuted?.toByte() ?: (-99).toByte(),
                               config.audioJitterBufferMaxPackets?.toInt() ?: (-99),
                               config.headers?.size ?: (-99),
                               config.headers?.keys?.toTypedArray(),
                               config.headers?.values?.toTypedArray(),
                               videoController)
        }
        // Failures are logged with their reason, but the Result is returned unchanged either way,
        // so the caller still has to inspect it.
        return Result.fromInt(result, "failed to setup call").also {
            if (it.isFailure) Logger.log(cid, LogLevel.Error, LogTag.NONE, "setup", FILENAME, "Failed to setup call; ${it.reasonOrNull()}")
        }
    }

    /**
     * Only the call identity is sent: the id string, timeKnown and nanoTicks. No config is
     * involved.
     */
    override fun ringing(): Result<Unit> {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "ringing", FILENAME, "Ringing call")
        if (!isActive()) return Reason.INVALID_STATE.toResult("call is inactive")
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        val result = Logger.callAndLogErrors(cid, "nativeRinging", LogLevel.Error, "ringing", FILENAME) {
            client.nativeRinging(cid.toString(), cid.timeKnown, cid.nanoTicks)
        }
        return Result.fromInt(result, "failed to notify of ringing").also {
            if (it.isFailure) Logger.log(cid, LogLevel.Error, LogTag.NONE, "ringing", FILENAME, "Failed to notify of ringing; ${it.reasonOrNull()}")
        }
    }

    /**
     * This follows the same check, call and convert sequence as ringing. Nothing here checks
     * whether setup or ringing ran first.
     */
    override fun answer(): Result<Unit> {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "answer", FILENAME, "Answering call")
        if (!isActive()) return Reason.INVALID_STATE.toResult("call is inactive")
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        val result = Logger.callAndLogErrors(cid, "nativeAnswer", LogLevel.Error, "answer", FILENAME) {
            client.nativeAnswer(cid.toString(), cid.timeKnown, cid.nanoTicks)
        }
        return Result.fromInt(result, "failed to answer call").also {
            if (it.isFailure) Logger.log(cid, LogLevel.Error, LogTag.NONE, "answer", FILENAME, "Failed to answer all; ${it.reasonOrNull()}")
        }
    }

    /**
     * The message is only logged. The emitted Disconnected event carries just the error type and
     * the native cause code.
     */
    override suspend fun onDisconnected0(type: ErrorType, cause: Int, message: String) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDisconnected", FILENAME, "Disconnected notification; $message")
        eventFlow.emit(InboundCallEvent.Disconnected(this, type, cause))
    }

    override suspend fun onDisconnecting(reason: Reason) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDisconnecting", FILENAME, "Disconnecting notification; $reason")
        eventFlow.emit(InboundCallEvent.Disconnecting(this, reason))
    }

    /**
     * The DTMF string is forwarded unchanged, so a multi-digit string becomes a single event.
     */
    override suspend fun onDtmf(dtmf: String) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDtmf", FILENAME, "DTMF notification; $dtmf")
        eventFlow.emit(InboundCallEvent.Dtmf(this, dtmf))
    }

    override suspend fun onHandover(state: Handover.State, reason: Handover.Reason) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onHandover", FILENAME, "Handover notification; state: $state, reason: $reason")
        eventFlow.emit(InboundCallEvent.Handover(this, state, reason))
    }

    /**
     * Any of the four values may be null, and each is passed into the Info event as received.
     */
    override suspend fun onInfo(
        sip: NetworkConnectionStatus?,
        rtp: RtpNetworkConnectionStatus?,
        codecs: List<String>?,
        info: String?,
    ) {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onInfo", FILENAME, "Info notification; sip: $sip, rtp: $rtp, codecs: $codecs, info: $info")
        eventFlow.emit(InboundCallEvent.Info(this, sip, rtp, codecs, info))
    }

    override suspend fun onMediaNegotiated() {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onMediaNegotiated", FILENAME, "Media negotiated notification")
        eventFlow.emit(InboundCallEvent.MediaNegotiated(this))
    }

    /**
     * This is logged under WEBRTC_STATS rather than NONE, so these frequent quality reports can be
     * filtered apart from call-state logs.
     */
    override suspend fun onQos(qos: QualityOfService) {
        Logger.log(cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onQos", FILENAME, "QOS notification; $qos")
        eventFlow.emit(InboundCallEvent.Qos(this, qos))
    }

    override suspend fun onStarted() {
        Logger.log(cid, LogLevel.Info, LogTag.NONE, "onStarted", FILENAME, "Started notification")
        eventFlow.emit(InboundCallEvent.Started(this))
    }

    /**
     * Only a fixed message is logged, while the full stats list goes into the event.
     */
    override suspend fun onStats(stats: List<RTCStats>) {
        Logger.log(cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onStats", FILENAME, "Statistics notification")
        eventFlow.emit(InboundCallEvent.Stats(this, stats))
    }

    companion object {
        /**
         * This name is passed as the source file to every Logger call in the class.
         */
        private const val FILENAME = "InboundCallImpl.kt"
    }
}
