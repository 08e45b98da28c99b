// Stand-in for the calling engine's native client (com.garbeno.switchrtc.internal.JniSwitchRTCClient:
// the JNI bindings into the native WebRTC/SIP library, which no registry serves; the first commit's
// file of that name declares them `external` and stays out of the build). The functions the
// engine's call and registration classes call, with the same names and arguments, done in Kotlin:
// no media. Its SIP signalling goes over HTTP to the SIP side of the backend, which the stand-in
// server answers (POST <proxy or realm>/sip/register, invite, answer, dtmf, bye; GET sip/status),
// and it plays the far party of an outgoing call: the number rings for RING_MS and answers. While a
// call is up it reports the RTP path as connected and, each statistics period, statistics and a
// quality score; a call the server ends (the far party hangs up) is disconnected. Each result goes
// back through SwitchRTC.NativeObserver, on the engine's own thread, as the native side calls back.
package com.garbeno.switchrtc.internal

import android.content.Context
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.media.VideoController
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class JniSwitchRTCClient {
    private class Leg(val cid: String, val headers: Map<String, String>) {
        var connected = false
        var ended = false
        var poll: ScheduledFuture<*>? = null
    }

    private val engine = Executors.newSingleThreadScheduledExecutor { Thread(it, "switchrtc-engine").apply { isDaemon = true } }
    private val legs = ConcurrentHashMap<String, Leg>()
    private var observer: SwitchRTC.NativeObserver? = null
    private var server: String? = null
    private var statisticsPeriodMs = 3000L

    fun nativeInitialize(context: Context, observer: SwitchRTC.NativeObserver, realm: String?, proxy: String?, statisticsPeriodMS: Int): Int {
        this.observer = observer
        return nativeUpdateSystem(realm, proxy, statisticsPeriodMS)
    }

    fun nativeUpdateSystem(realm: String?, proxy: String?, statisticsPeriodMS: Int): Int {
        server = (proxy?.takeIf { it.isNotBlank() } ?: realm?.takeIf { it.isNotBlank() })?.let { if ("://" in it) it else "http://$it" }
        if (statisticsPeriodMS > 0) statisticsPeriodMs = statisticsPeriodMS.toLong()
        return if (server == null) INVALID_CFG else SUCCESS
    }

    fun nativeWakeup(reason: Int) {
        engine.execute { }
    }

    fun nativeDestroy() {
        legs.keys.forEach { nativeHangup(it) }
        observer = null
    }

    fun nativeRegister(
        rid: String, timeKnown: Boolean, nanoTicks: Long, username: String, password: String,
        headersLen: Int, headersKeys: Array<String>?, headersVals: Array<String>?,
    ): Int {
        if (server == null) return NOT_INITIALIZED
        engine.execute {
            val answer = signal("register", JSONObject().put("username", username).put("password", password))
            when {
                answer == null -> observer?.onNotRegistered(rid, SERVICE_UNAVAILABLE)
                answer.has("error") -> observer?.onNotRegistered(rid, UNAUTHORIZED)
                else -> observer?.onRegistered(rid)
            }
        }
        return SUCCESS
    }

    fun nativeUpdateSession(
        id: String, timeKnown: Boolean, nanoTicks: Long, username: String, password: String,
        headersLen: Int, headersKeys: Array<String>?, headersVals: Array<String>?,
    ): Int = nativeRegister(id, timeKnown, nanoTicks, username, password, headersLen, headersKeys, headersVals)

    fun nativeDeregister(rid: String, timeKnown: Boolean, nanoTicks: Long): Int {
        engine.execute { observer?.onNotRegistered(rid, LOCAL_CLEARING) }
        return SUCCESS
    }

    /** Places a leg to [did]: the INVITE goes to the SIP server, then the far party rings and answers. */
    fun nativeCall(
        cid: String, timeKnown: Boolean, nanoTicks: Long, did: String, username: String, password: String,
        numRequestedRemoteVideoStreams: Int, serverMediaReconnectTimeoutS: Int, audioPlayoutDisabled: Byte,
        audioRecordingDisabled: Byte, localAudioMuted: Byte, localVideoMuted: Byte, audioJitterBufferMaxPackets: Int,
        headersLen: Int, headersKeys: Array<String>?, headersVals: Array<String>?, videoController: VideoController,
    ): Int {
        if (server == null || observer == null) return NOT_INITIALIZED
        if (did.isBlank()) return INVALID_ARG
        if (legs.values.any { !it.ended }) return INVALID_STATE
        val headers = headersOf(headersKeys, headersVals)
        val leg = Leg(cid, headers)
        legs[cid] = leg
        engine.execute {
            observer?.onOutgoing(cid)
            val answer = signal("invite", JSONObject().put("cid", cid).put("did", did).put("username", username)
                .put("password", password).put("headers", JSONObject(headers)))
            when {
                leg.ended -> Unit
                answer == null -> disconnect(leg, SIP, SIP_UNAVAILABLE, "no answer from the SIP server")
                answer.has("error") -> disconnect(leg, SIP, answer.optInt("sip_code", SIP_UNAVAILABLE), answer.getString("error"))
                answer.optBoolean("bridged") -> connect(leg)
                else -> {
                    observer?.onRinging(cid, emptyMap())
                    engine.schedule({ if (!leg.ended && signal("answer", JSONObject().put("cid", cid)) != null) connect(leg) }, RING_MS, TimeUnit.MILLISECONDS)
                }
            }
        }
        return SUCCESS
    }

    fun nativeSetup(
        cid: String, timeKnown: Boolean, nanoTicks: Long, numRequestedRemoteVideoStreams: Int, serverMediaReconnectTimeoutS: Int,
        audioPlayoutDisabled: Byte, audioRecordingDisabled: Byte, localAudioMuted: Byte, localVideoMuted: Byte,
        audioJitterBufferMaxPackets: Int, headersLen: Int, headersKeys: Array<String>?, headersVals: Array<String>?,
        videoController: VideoController,
    ): Int = if (legs.containsKey(cid)) SUCCESS else INVALID_ARG

    fun nativeRinging(cid: String, timeKnown: Boolean, nanoTicks: Long): Int = if (legs.containsKey(cid)) SUCCESS else INVALID_ARG

    fun nativeAnswer(cid: String, timeKnown: Boolean, nanoTicks: Long): Int {
        val leg = legs[cid] ?: return INVALID_ARG
        engine.execute { if (signal("answer", JSONObject().put("cid", cid)) != null) connect(leg) }
        return SUCCESS
    }

    fun nativeHangup(cid: String) {
        val leg = legs[cid] ?: return
        engine.execute {
            if (leg.ended) return@execute
            observer?.onDisconnecting(cid, LOCAL_CLEARING)
            signal("bye", JSONObject().put("cid", cid))
            disconnect(leg, SWITCHRTC, HANGUP_REQUESTED, "hangup requested")
        }
    }

    fun nativeSendDtmf(cid: String, dtmf: String): Boolean {
        val leg = legs[cid]?.takeIf { !it.ended } ?: return false
        engine.execute { signal("dtmf", JSONObject().put("cid", leg.cid).put("dtmf", dtmf)) }
        return true
    }

    fun nativeSetHeaders(cid: String, timeKnown: Boolean, nanoTicks: Long, headersLen: Int, headersKeys: Array<String>?, headersVals: Array<String>?): Int =
        if (legs[cid]?.ended == false) SUCCESS else INVALID_STATE

    fun nativeSetMute(cid: String, mute: Boolean, source: Int, type: Int) {}

    fun nativeSetAudioPlayout(cid: String, enabled: Boolean) {}

    fun nativeSetAudioRecording(cid: String, enabled: Boolean) {}

    fun nativeSetVideoParticipants(cid: String, membersLen: Int, members: LongArray) {}

    fun nativeGetVideoParticipants(cid: String): LongArray = LongArray(0)

    fun nativePinVideoStreams(cid: String, numVideoStreams: Int, mediaStreamIds: Array<String>, memberIds: LongArray, types: IntArray, qualities: IntArray) {}

    fun nativeGetCallStats(cid: String) {
        val leg = legs[cid]?.takeIf { it.connected && !it.ended } ?: return
        engine.execute { report(leg) }
    }

    private fun connect(leg: Leg) {
        if (leg.ended || leg.connected) return
        leg.connected = true
        observer?.onStarted(leg.cid)
        observer?.onMediaNegotiated(leg.cid)
        observer?.onInfo(leg.cid, true)
        leg.poll = engine.scheduleWithFixedDelay({ watch(leg) }, statisticsPeriodMs, statisticsPeriodMs, TimeUnit.MILLISECONDS)
    }

    /** Each statistics period: the statistics and quality, and whether the far end has hung up. */
    private fun watch(leg: Leg) {
        if (leg.ended) return
        val status = signal("status", JSONObject().put("cid", leg.cid))
        if (status != null && status.optBoolean("ended")) {
            observer?.onDisconnecting(leg.cid, REMOTE_CLEARING)
            disconnect(leg, SWITCHRTC, NORMAL_CLEARING, "far end hung up")
        } else report(leg)
    }

    private fun report(leg: Leg) {
        observer?.onStats(leg.cid, System.currentTimeMillis() * 1000.0)
        observer?.onQos(leg.cid, MOS_SCORE)
    }

    private fun disconnect(leg: Leg, type: Int, cause: Int, message: String) {
        if (leg.ended) return
        leg.ended = true
        leg.poll?.cancel(false)
        legs.remove(leg.cid)
        observer?.onDisconnected(leg.cid, type, cause, message)
    }

    /** One SIP transaction with the server: its answer, an "error" with the SIP code, or null when it can't be reached. */
    private fun signal(method: String, body: JSONObject): JSONObject? = try {
        val connection = URL("$server/sip/$method").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        when {
            code < 300 -> JSONObject(text.ifBlank { "{}" })
            else -> JSONObject().put("error", text.ifBlank { "SIP $code" }).put("sip_code", code)
        }
    } catch (e: java.io.IOException) {
        null
    }

    private fun headersOf(keys: Array<String>?, values: Array<String>?): Map<String, String> =
        keys.orEmpty().zip(values.orEmpty()).toMap()

    companion object {
        // Result codes as Reason's values; error types as ErrorType's; causes as SwitchRTCErrorCode's
        const val SUCCESS = 0
        const val NOT_INITIALIZED = 4
        const val INVALID_ARG = 5
        const val INVALID_STATE = 6
        const val INVALID_CFG = 7
        const val LOCAL_CLEARING = 9
        const val REMOTE_CLEARING = 10
        const val UNAUTHORIZED = 12
        const val SERVICE_UNAVAILABLE = 14
        const val SWITCHRTC = 2
        const val SIP = 3
        const val NORMAL_CLEARING = 1
        const val HANGUP_REQUESTED = 2
        const val SIP_UNAVAILABLE = 503
        const val RING_MS = 1000L
        const val MOS_SCORE = 4.3
    }
}
