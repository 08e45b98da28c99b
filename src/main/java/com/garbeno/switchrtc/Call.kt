package com.garbeno.switchrtc

import kotlinx.coroutines.flow.Flow
import com.garbeno.switchrtc.config.CallConfig
import com.garbeno.switchrtc.event.CallEvent
import com.garbeno.switchrtc.media.video.VideoStream
import java.util.UUID

interface Call<C : CallConfig, E : CallEvent> {
    /**
     * Current Call's session id
     */
    val id: UUID

    val cid: CallId

    /**
     * `true` if call is currently set up
     */
    fun isActive(): Boolean

    /**
     * config used to construct the call
     */
    val config: C

    val eventFlow: Flow<E>

    @Throws(IllegalStateException::class)
    fun sendDtmf(dtmf: Int): Result<Boolean> {
        // Codes 0-9 are sent as digits, 10 as "*", 11 as "#" and 12-15 as "A"-"D". For example, 11
        // sends "#".
        if (dtmf in 0..15)  // min / max values for Dtmf
            return sendDtmf(
                when (dtmf) {
                    10 -> "*"
                    11 -> "#"
                    12 -> "A"
                    13 -> "B"
                    14 -> "C"
                    15 -> "D"
                    else -> dtmf.toString()
                }
            )
        else {
            // Out-of-range codes such as -1 or 16 return an INVALID_ARG result instead of
            // throwing.
            return Reason.INVALID_ARG.toResult("invalid DTMF tone: $dtmf")
        }
    }

    /**
     *   sends a DTMF "tone" to the remote
     **/
    @Throws(IllegalStateException::class)
    fun sendDtmf(dtmf: String): Result<Boolean>

    // Video Participants
    @Throws(IllegalStateException::class)
    fun setVideoParticipants(members: List<Long>): Result<Unit>
    @Throws(IllegalStateException::class)
    fun getVideoParticipants(): Result<List<Long>>
    @Throws(IllegalStateException::class)
    fun pinVideoStreams(vararg videoStreams: VideoStream): Result<Unit>

    /**
     * Hangup the call.
     */
    @Throws(IllegalStateException::class)
    fun hangup(): Result<Unit>

    /**
     * Mutes or unmutes the local stream of the given type.
     *
     * @param mute
     *    `false` - unmute
     *
     *    `true` - mute
     */
    @Throws(IllegalStateException::class)
    fun setMute(mute: Boolean, type: MediaStreamType): Result<Unit> =
        setMute(mute, MediaStreamSource.LOCAL, type)

    /**
     * The two-argument overload always passes LOCAL as the source.
     */
    @Throws(IllegalStateException::class)
    fun setMute(mute: Boolean, source: MediaStreamSource, type: MediaStreamType): Result<Unit>

    /**
     * Activates or deactivates the playout of the in-call audio from the remote on the device.
     *
     * @param enabled
     *    `false` audio retrieved from the remote will not be output on the device
     *
     *    `true` audio retrieved from the remote will be output on the device if not muted.
     */
    @Throws(IllegalStateException::class)
    fun setAudioPlayout(enabled: Boolean): Result<Unit>

    /**
     * Activates or deactivates the recording of the in-call audio sent to the remote.
     *
     * @param enabled
     *    `false` audio injected by the device will not be delivered to the remote
     *
     *    `true` audio injected by the device will be delivered to the remote if not muted.
     */
    @Throws(IllegalStateException::class)
    fun setAudioRecording(enabled: Boolean): Result<Unit>

    /**
     * Set the custom headers of the call.
     */
    @Throws(IllegalStateException::class)
    fun setHeaders(headers: Map<String, String>): Result<Unit>

    /**
     * Request statistics from the endpoint regarding the current call media.
     */
    @Throws(IllegalStateException::class)
    fun requestStats(): Result<Unit>
}
