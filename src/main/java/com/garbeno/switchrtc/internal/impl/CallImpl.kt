/*
 * Provides the shared base for call objects. Each public control method logs the request, refuses
 * with INVALID_STATE once the call is inactive or with NOT_INITIALIZED once the weakly held native
 * client is gone, and then forwards the request to the JNI client, keyed by the call id string,
 * inside a Logger error wrapper. Subclasses react to native events through the abstract suspend
 * hooks and can publish to eventFlow. onDisconnected is the teardown point: it clears the active
 * flag and the client reference, so every later control call returns a failure.
 */
package com.garbeno.switchrtc.internal.impl

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.channels.BufferOverflow

import com.garbeno.switchrtc.Call
import com.garbeno.switchrtc.CallId
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Handover
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.MediaStreamSource
import com.garbeno.switchrtc.MediaStreamType
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus
import com.garbeno.switchrtc.fromInt
import com.garbeno.switchrtc.reasonOrNull
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.flow.ChannelSharedFlow
import com.garbeno.switchrtc.media.video.VideoStream

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The type parameters tie a call to its config type and to the event type pushed through
 * eventFlow. The constructor's cid is final, while id is a separate copy that can be reassigned.
 */
internal abstract class CallImpl<C : CallConfig, E : CallEvent>(
    final override val cid: CallId,
    override val config: C,
    nativeClient: JniSwitchRTCClient,
    scope: CoroutineScope,
) : Call<C, E> {

    /**
     * Starts as cid.id but is a var, so it can drift from cid. hangup is the only method here that
     * addresses native code with it.
     */
    override var id = cid.id

    /**
     * Starts true and, within this class, is set false only in onDisconnected. It is protected, so
     * subclasses can read or change it.
     */
    protected val _isActive = AtomicBoolean(true)

    /**
     * Built on the caller's scope with BufferOverflow.SUSPEND, so once the buffer is full a sender
     * waits instead of an event being dropped.
     */
    override val eventFlow: ChannelSharedFlow<E> = ChannelSharedFlow<E>(scope, 0, 3, BufferOverflow.SUSPEND)

    /**
     * Held weakly, so a call does not keep the native client alive. get() returns null once the
     * client is collected or after onDisconnected clears it, and every control method turns that
     * null into NOT_INITIALIZED.
     */
    protected val nativeClient = WeakReference(nativeClient)

    override fun isActive() = _isActive.get()

    override fun setMute(mute: Boolean, source: MediaStreamSource, type: MediaStreamType): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "setMute", "${this::class.simpleName}.kt",
            "${if (mute) "Muting" else "Unmuting"} ${source.name.lowercase()} ${type.name.lowercase()}"
        )

        // The active check runs before the client lookup. After onDisconnected both conditions
        // hold, so callers see INVALID_STATE, not NOT_INITIALIZED.
        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        // The source and type enums cross to native code as their int value fields, and the call
        // is addressed by cid.toString().
        Logger.executeAndLogErrors(cid, "nativeMute", LogLevel.Error, "setMute", FILENAME) {
            client.nativeSetMute(cid.toString(), mute, source.value, type.value)
        }

        return Result.success(Unit)
    }

    override fun setAudioPlayout(enabled: Boolean): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.AUDIO, "setAudioPlayout", "${this::class.simpleName}.kt",
            "${if (enabled) "Enabling" else "Disabling"} audio playout"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        Logger.executeAndLogErrors(cid, "nativeSetAudioPlayout", LogLevel.Error, "setAudioPlayout", FILENAME) {
            client.nativeSetAudioPlayout(cid.toString(), enabled)
        }

        return Result.success(Unit)
    }

    override fun setAudioRecording(enabled: Boolean): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.AUDIO, "setAudioRecording", "${this::class.simpleName}.kt",
            "${if (enabled) "Enabling" else "Disabling"} audio recording"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        Logger.executeAndLogErrors(cid, "nativeSetAudioRecording", LogLevel.Error, "setAudioRecording", FILENAME) {
            client.nativeSetAudioRecording(cid.toString(), enabled)
        }

        return Result.success(Unit)
    }

    override fun sendDtmf(dtmf: String): Result<Boolean> {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "sendDtmf", "${this::class.simpleName}.kt",
            "Sending DTMF: $dtmf"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        // The Boolean returned by nativeSendDtmf becomes the Result value. A false from native
        // code therefore still arrives as Result.success(false), and callers must check the value
        // and not only isSuccess.
        val success = Logger.callAndLogErrors<Boolean>(cid, "nativeSendDtmf", LogLevel.Error, "sendDtmf", FILENAME) {
            client.nativeSendDtmf(cid.toString(), dtmf)
        }

        return Result.success(success)
    }

    override fun hangup(): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.NONE, "hangup", "${this::class.simpleName}.kt",
            "Hanging up call"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        // The native side is addressed by the current call id here, not by cid
        Logger.executeAndLogErrors(cid, "nativeHangup", LogLevel.Error, "hangup", FILENAME) {
            client.nativeHangup(id.toString())
        }

        return Result.success(Unit)
    }

    override fun requestStats(): Result<Unit> {
        Logger.log(
            cid, LogLevel.Debug, LogTag.WEBRTC_STATS, "requestStats", "${this::class.simpleName}.kt",
            "Get call statistics"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        Logger.executeAndLogErrors(cid, "nativeGetCallStats", LogLevel.Error, "getCallStats", FILENAME) {
            client.nativeGetCallStats(cid.toString())
        }

        return Result.success(Unit)
    }

    override fun setVideoParticipants(members: List<Long>): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.VIDEO, "setVideoParticipants", "${this::class.simpleName}.kt",
            "Setting video participants: $members"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        Logger.executeAndLogErrors(cid, "nativeSetVideoParticipants", LogLevel.Error, "setVideoParticipants", FILENAME) {
            // The list is copied into a LongArray and its size is passed separately. An empty list
            // sends a count of 0 with an empty array.
            client.nativeSetVideoParticipants(cid.toString(), members.size, members.toLongArray())
        }

        return Result.success(Unit)
    }

    override fun setHeaders(headers: Map<String, String>): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.CFG, "setHeaders", "${this::class.simpleName}.kt",
            "Setting call headers"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        // Result.fromInt turns the native int status into a Result and attaches the given message
        // when the status means failure.
        return Result.fromInt(
            Logger.callAndLogErrors<Int>(
                cid, "nativeSetHeaders", LogLevel.Error, "setHeaders", "${this::class.simpleName}.kt"
            ) {
                // Keys and values go as two parallel arrays taken from the same map, which
                // iterates both in the same order, so index i in each array forms one header pair.
                // cid.timeKnown and cid.nanoTicks travel alongside the id string.
                client.nativeSetHeaders(
                    cid.toString(), cid.timeKnown, cid.nanoTicks,
                    headers.size, headers.keys.toTypedArray(), headers.values.toTypedArray()
                )
            },
            "failed to set call headers"
        ).also {
            // On failure, the reason extracted from the Result is logged under the "setup" method
            // label instead of "setHeaders".
            if (it.isFailure) {
                Logger.log(
                    cid, LogLevel.Error, LogTag.CFG, "setup", "${this::class.simpleName}.kt",
                    "Failed to set call headers; ${it.reasonOrNull()}"
                )
            } else {
                // The config copy of the headers changes only after native code accepts them, so
                // config never holds a header set that native code refused.
                config.setHeaders(headers)
            }
        }
    }

    override fun getVideoParticipants(): Result<List<Long>> {
        Logger.log(
            cid, LogLevel.Debug, LogTag.VIDEO, "getVideoParticipants", "${this::class.simpleName}.kt",
            "Getting video participants"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        val result = Logger.callAndLogErrors<List<Long>>(
            cid, "nativeGetVideoParticipants", LogLevel.Error, "getVideoParticipants", FILENAME
        ) {
            // The native array is converted to a List inside the error wrapper. That List is both
            // logged and returned.
            client.nativeGetVideoParticipants(cid.toString()).toList()
        }

        Logger.log(
            cid, LogLevel.Info, LogTag.VIDEO, "getVideoParticipants", "${this::class.simpleName}.kt",
            "Got video participants: $result"
        )

        return Result.success(result)
    }

    override fun pinVideoStreams(vararg videoStreams: VideoStream): Result<Unit> {
        Logger.log(
            cid, LogLevel.Info, LogTag.VIDEO, "pinVideoStreams", "${this::class.simpleName}.kt",
            "Pinning video streams: ${videoStreams.joinToString { it.toString() }}"
        )

        if (!isActive()) return Reason.INVALID_STATE.toResult()
        val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
        Logger.executeAndLogErrors(cid, "nativePinVideoStreams", LogLevel.Error, "pinVideoStreams", FILENAME) {
            // Four parallel arrays are built with one slot per stream at the same index. For
            // example, two streams give four arrays of length 2, and the count 2 is passed
            // alongside them.
            val mediaStreamIds = Array(videoStreams.size) { i ->
                videoStreams[i].mediaStreamId
            }
            val remoteMediaStreamIds = LongArray(videoStreams.size) { i ->
                videoStreams[i].id
            }
            val remoteMediaStreamTypes = IntArray(videoStreams.size) { i ->
                videoStreams[i].type
            }
            val remoteMediaStreamQuality = IntArray(videoStreams.size) { i ->
                videoStreams[i].quality.value
            }
            client.nativePinVideoStreams(
                cid.toString(),
                videoStreams.size,
                mediaStreamIds,
                remoteMediaStreamIds,
                remoteMediaStreamTypes,
                remoteMediaStreamQuality
            )
        }

        return Result.success(Unit)
    }

    /**
     * Each subclass implements these suspend hooks to react to native call events such as start,
     * media negotiation, quality reports, stats, DTMF and handover.
     */
    internal abstract suspend fun onStarted()

    internal abstract suspend fun onMediaNegotiated()

    /**
     * Receives the Reason for a disconnect that is still in progress. The class stays active and
     * keeps its native client until onDisconnected runs.
     */
    internal abstract suspend fun onDisconnecting(reason: Reason)

    internal abstract suspend fun onDisconnected0(type: ErrorType, cause: Int, message: String)

    // Always deactivates the call and releases the native client, even if the subclass handler fails
    internal suspend fun onDisconnected(type: ErrorType, cause: Int, message: String) {
        try {
            // onDisconnected0 runs only while the call is still active. A second onDisconnected
            // therefore skips the handler but repeats the harmless cleanup steps below.
            if (isActive()) onDisconnected0(type, cause, message)
        } finally {
            _isActive.set(false)
            nativeClient.clear()
            // Untracking runs after the handler, so any logging the handler does for this cid
            // happens before the cid is dropped from Logger tracking.
            Logger.untrack(cid)
        }
    }

    internal abstract suspend fun onQos(qos: QualityOfService)

    internal abstract suspend fun onInfo(
        sip: NetworkConnectionStatus?,
        rtp: RtpNetworkConnectionStatus?,
        codecs: List<String>?,
        info: String?
    )

    internal abstract suspend fun onStats(stats: List<RTCStats>)

    internal abstract suspend fun onDtmf(dtmf: String)

    internal abstract suspend fun onHandover(state: Handover.State, reason: Handover.Reason)

    companion object {
        // This fixed name is used by the error wrappers, while most Logger.log calls use the
        // runtime subclass name. As a result, native error logs name this file and info logs name
        // the concrete subclass.
        private const val FILENAME = "CallImpl.kt"
    }
}
