/*
 * Declares the Kotlin side of the native SwitchRTC client. Every member is an external function
 * with no Kotlin body, so each call crosses JNI into native code, and a call made before that
 * library is loaded fails with UnsatisfiedLinkError. nativeInitialize takes the full system
 * configuration together with a Context and an observer, and nativeUpdateSystem takes most of the
 * same settings again. The remaining calls act on one call, registration or session, named by a
 * string id. Lists such as headers, ICE servers, DNS servers and video streams cross as arrays
 * with a separate count, since JNI takes no Kotlin collections.
 */
package com.garbeno.switchrtc.internal

import android.content.Context
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.media.VideoController

/**
 * Bindings to the native SwitchRTC client. Every call passes the name of the calling thread,
 * which defaults to the current thread.
 */
internal class JniSwitchRTCClient {
    /**
     * The threadName default is evaluated at each call site, so it records the thread that made
     * this call rather than a name fixed when the object was built.
     */
    external fun nativeWakeup(
        reason: Int,
        threadName: String = Thread.currentThread().name,
    )

    @Throws(
        ClassNotFoundException::class,
        ClassFormatError::class,
        ClassCircularityError::class,
        ExceptionInInitializerError::class,
        NoSuchMethodError::class,
        NoSuchFieldError::class,
    )
    /**
     * Parameter order and types form the JNI signature that the native side reads by position, so
     * adding, removing or reordering a parameter must be matched there. Each count (iceServersLen,
     * dnsServersLen, numCerts) is passed beside its data, and nothing on this side checks it
     * against the array sizes. The three ICE server arrays share the single count iceServersLen.
     */
    external fun nativeInitialize(
        context: Context,
        observer: SwitchRTC.NativeObserver,
        unifiedModeEnabled: Boolean,
        ipv6Enabled: Byte,
        useHWAcousticEchoCanceler: Byte,
        useHWNoiseSuppressor: Byte,
        redEnabled: Byte,
        useHWVideoCodecs: Byte,
        allowActiveSpeakerContent: Byte,
        turnEnabled: Byte,
        stunEnabled: Byte,
        iceServersLen: Int,
        iceServersUsernames: Array<String>,
        iceServersPasswords: Array<String>,
        iceServersServersUris: Array<String>,
        iceLiteEnabled: Byte,
        trickleIceEnabled: Byte,
        iceAbortTimeoutMS: Int,
        iceEarlyCompletionTimeoutMS: Int,
        handoverFromIceDuringSetupEnabled: Byte,
        transportCCEnabled: Byte,
        transportType: Int,
        realm: String,
        proxy: String,
        connectTimeoutMS: Int,
        disconnectTimeoutMS: Int,
        registrationExpirationS: Int,
        apiKey: String,
        satisfactionModel: Int,
        statisticsPeriodMS: Int,
        resolutionType: Int,
        dnsPrimingPeriodM: Int,
        dnsPrimingRetryDelayS: Int,
        dnsServersLen: Int,
        dnsServers: Array<String>,
        initTimeMS: Long,
        coldStartMS: Int,
        numCerts: Int,
        certs: String,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Takes no id, so it acts on the client as a whole rather than on one call or registration.
     */
    external fun nativeDestroy(threadName: String = Thread.currentThread().name)

    /**
     * Has exactly the same parameter list as nativeCall but binds to a separate native symbol, so
     * a call to either fails if its own symbol is absent from the library.
     */
    external fun oldNativeCall(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        did: String,
        username: String,
        password: String,
        numRequestedRemoteVideoStreams: Int,
        serverMediaReconnectTimeoutS: Int,
        audioPlayoutDisabled: Byte,
        audioRecordingDisabled: Byte,
        localAudioMuted: Byte,
        localVideoMuted: Byte,
        audioJitterBufferMaxPackets: Int,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        videoController: VideoController,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * headersKeys and headersVals are parallel arrays: the key at index i goes with the value at
     * index i. headersLen is supplied by the caller and is not derived from either array here.
     */
    external fun nativeCall(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        did: String,
        username: String,
        password: String,
        numRequestedRemoteVideoStreams: Int,
        serverMediaReconnectTimeoutS: Int,
        audioPlayoutDisabled: Byte,
        audioRecordingDisabled: Byte,
        localAudioMuted: Byte,
        localVideoMuted: Byte,
        audioJitterBufferMaxPackets: Int,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        videoController: VideoController,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Takes the same media and header options as nativeCall but no did, username or password.
     */
    external fun nativeSetup(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        numRequestedRemoteVideoStreams: Int,
        serverMediaReconnectTimeoutS: Int,
        audioPlayoutDisabled: Byte,
        audioRecordingDisabled: Byte,
        localAudioMuted: Byte,
        localVideoMuted: Byte,
        audioJitterBufferMaxPackets: Int,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        videoController: VideoController,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * timeKnown and nanoTicks travel as a pair, and nothing on this side checks one against the
     * other.
     */
    external fun nativeRinging(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        threadName: String = Thread.currentThread().name,
    ): Int

    external fun nativeSetAudioPlayout(
        cid: String,
        enabled: Boolean,
        threadName: String = Thread.currentThread().name,
    )

    external fun nativeSetAudioRecording(
        cid: String,
        enabled: Boolean,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * Takes the same id and timing trio as nativeRinging and also returns an Int.
     */
    external fun nativeAnswer(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Takes only the call id, unlike nativeCancel, which also carries timing, an error code and a
     * reason string.
     */
    external fun nativeHangup(
        cid: String,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * The first parameter is named id rather than cid, and the error code and reason string are
     * passed through unchanged.
     */
    external fun nativeCancel(
        id: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        error: Int,
        reason: String,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * source and type are raw Ints, so any mapping from named values to numbers must happen before
     * this call.
     */
    external fun nativeSetMute(
        cid: String,
        mute: Boolean,
        source: Int,
        type: Int,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * The only binding that returns a Boolean.
     */
    external fun nativeSendDtmf(
        cid: String,
        dtmf: String,
        threadName: String = Thread.currentThread().name,
    ): Boolean

    /**
     * Uses the same headersLen, key and value layout as nativeCall.
     */
    external fun nativeSetHeaders(
        cid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Mirrors nativeInitialize without the Context, observer, initTimeMS, numCerts and certs, so
     * those values cannot be changed through this call. The shared parameters keep the same
     * relative order.
     */
    external fun nativeUpdateSystem(
        unifiedModeEnabled: Boolean,
        ipv6Enabled: Byte,
        useHWAcousticEchoCanceler: Byte,
        useHWNoiseSuppressor: Byte,
        redEnabled: Byte,
        useHWVideoCodecs: Byte,
        allowActiveSpeakerContent: Byte,
        turnEnabled: Byte,
        stunEnabled: Byte,
        iceServersLen: Int,
        iceServersUsernames: Array<String>,
        iceServersPasswords: Array<String>,
        iceServersServersUris: Array<String>,
        iceLiteEnabled: Byte,
        trickleIceEnabled: Byte,
        iceAbortTimeoutMS: Int,
        iceEarlyCompletionTimeoutMS: Int,
        handoverFromIceDuringSetupEnabled: Byte,
        transportCCEnabled: Byte,
        transportType: Int,
        realm: String,
        proxy: String,
        connectTimeoutMS: Int,
        disconnectTimeoutMS: Int,
        registrationExpirationS: Int,
        apiKey: String,
        satisfactionModel: Int,
        statisticsPeriodMS: Int,
        resolutionType: Int,
        dnsPrimingPeriodM: Int,
        dnsPrimingRetryDelayS: Int,
        dnsServersLen: Int,
        dnsServers: Array<String>,
        coldStartMS: Int,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * membersLen is passed separately from the members array.
     */
    external fun nativeSetVideoParticipants(
        cid: String,
        membersLen: Int,
        members: LongArray,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * Returns ids as a LongArray, the same element type that nativeSetVideoParticipants accepts.
     */
    external fun nativeGetVideoParticipants(
        cid: String,
        threadName: String = Thread.currentThread().name,
    ): LongArray

    /**
     * Takes the same header array layout as the call functions, plus its own rid, username and
     * password.
     */
    external fun nativeRegister(
        rid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        username: String,
        password: String,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Takes only the registration id and the timing pair.
     */
    external fun nativeDeregister(
        rid: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * Has the same shape as nativeRegister, but the first parameter is named id.
     */
    external fun nativeUpdateSession(
        id: String,
        timeKnown: Boolean,
        nanoTicks: Long,
        username: String,
        password: String,
        headersLen: Int,
        headersKeys: Array<String>,
        headersVals: Array<String>,
        threadName: String = Thread.currentThread().name,
    ): Int

    /**
     * mediaStreamIds, memberIds, types and qualities are parallel arrays that share the one count
     * numVideoStreams.
     */
    external fun nativePinVideoStreams(
        cid: String,
        numVideoStreams: Int,
        mediaStreamIds: Array<String>,
        memberIds: LongArray,
        types: IntArray,
        qualities: IntArray,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * Returns Unit, so any statistics it produces do not come back through its return value.
     */
    external fun nativeGetCallStats(
        cid: String,
        threadName: String = Thread.currentThread().name,
    )

    /**
     * Takes no id, since it returns one, as a String.
     */
    external fun nativeGetActiveCallId(
        threadName: String = Thread.currentThread().name,
    ): String
}
