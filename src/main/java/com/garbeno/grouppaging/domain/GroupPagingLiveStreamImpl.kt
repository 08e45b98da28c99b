/*
 * Streams a group page as RTP and RTCP over two packet senders. `start` opens the senders on the
 * group port and the port above it. It also starts the source and resets per-stream counters, then
 * launches one job. That job reads 20 ms of PCM at a time, encodes it and sends it, while a child
 * loop sends sender reports. When the job ends or is cancelled, it sends a goodbye and closes
 * everything. Starting a new page or calling `stop` cancels and waits for the running job first.
 */
package com.garbeno.grouppaging.domain

import com.garbeno.core.domain.model.PagingGroup
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.grouppaging.data.audio.GroupPagingAudioSource
import com.garbeno.grouppaging.data.audio.GroupPagingFileAudioSource
import com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource
import com.garbeno.grouppaging.data.audio.UlawEncoderInputStream
import com.garbeno.grouppaging.data.network.GroupPagingPacketSender
import com.garbeno.grouppaging.data.network.model.RtcpByePacket
import com.garbeno.grouppaging.data.network.model.RtcpCompoundPacket
import com.garbeno.grouppaging.data.network.model.RtcpSenderReportPacket
import com.garbeno.grouppaging.data.network.model.RtcpSourceDescriptionPacket
import com.garbeno.grouppaging.data.network.model.RtpPacket
import com.garbeno.grouppaging.domain.GroupPagingLiveStream.StreamType
import com.garbeno.logging.AppLog
import java.io.File
import java.time.Clock
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends a group page to its paging group: the audio (16-bit PCM at 8 kHz from the microphone or a
 * recording) goes out as RTP (PCMU, 20 ms a packet) to the group's address and port, normalized to
 * the loudest sample seen (at least [normalizeThreshold] of full scale), and RTCP sender reports
 * with the sender's source description go to the port above, ending with a goodbye.
 */
class GroupPagingLiveStreamImpl(
    val appLog: AppLog,
    private val microphoneAudioSource: GroupPagingMicrophoneAudioSource,
    private val clock: Clock,
    private val fileAudioSource: GroupPagingFileAudioSource,
    dispatcher: CoroutineDispatcher,
    private val packetSender: GroupPagingPacketSender,
    val rtcpPacketSender: GroupPagingPacketSender,
    val userRepository: UserRepository,
) : GroupPagingLiveStream {
    val tag: String = GroupPagingLiveStreamImpl::class.java.simpleName

    /**
     * The SupervisorJob keeps the scope alive after a stream job fails, so later pages can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * The state is null while no page streams. It is set once the senders and source are open and
     * cleared in `closeAll`.
     */
    private val mutableStreamType = MutableStateFlow<StreamType?>(null)
    override val streamType: StateFlow<StreamType?> = mutableStreamType.asStateFlow()
    private val mutableAmplitude = MutableStateFlow(0f)
    override val amplitude: StateFlow<Float> = mutableAmplitude.asStateFlow()

    private var job: Job? = null
    val isActive: Boolean get() = job?.isActive == true

    /** RTCP reports are sent every few seconds while streaming. */
    val isRtcpEnabled = true

    /**
     * These RTP counters belong to the current stream. They are reset in `start`, advanced by
     * `stream` and reported by `sendRtcp`.
     */
    private var ssrc = 0
    private var sequenceNumber = 0
    private var rtpTimestamp = 0
    private var packetCount = 0
    private var octetCount = 0

    /**
     * The two buffers of one packet's PCM that the source reader and the sender pass between them:
     * one is filled while the other is sent.
     */
    class BufferManager(size: Int) {
        /**
         * Exactly two buffers exist. The writer takes a free one and hands it over as filled, and
         * the reader takes a filled one and returns it as free. With a capacity of 2, the sends
         * never suspend, only the receives do.
         */
        private val free = Channel<ByteArray>(2).apply { repeat(2) { trySend(ByteArray(size)) } }
        private val filled = Channel<ByteArray>(2)
        suspend fun acquireForWrite(): ByteArray = free.receive()
        suspend fun releaseWrite(bytes: ByteArray) = filled.send(bytes)
        suspend fun acquireForRead(): ByteArray = filled.receive()
        suspend fun releaseRead(bytes: ByteArray) = free.send(bytes)
    }

    /**
     * Stopping first ensures that at most one page streams at a time.
     */
    override suspend fun startFromFile(file: File, group: PagingGroup, normalizeThreshold: Float) {
        stop()
        fileAudioSource.file = file
        start(fileAudioSource, StreamType.FILE, group, normalizeThreshold)
    }

    override suspend fun startFromMicrophone(group: PagingGroup, normalizeThreshold: Float) {
        stop()
        // The microphone streams until it is stopped: the caller waits for the end.
        start(microphoneAudioSource, StreamType.MICROPHONE, group, normalizeThreshold)?.join()
    }

    /**
     * `cancelAndJoin` also waits for the job's `finally` block, so the goodbye has been sent and
     * the senders are closed when this returns.
     */
    override suspend fun stop() {
        job?.cancelAndJoin()
        job = null
    }

    /** Opens the senders and the source (their failures reach the caller), then streams in the background. */
    private suspend fun start(source: GroupPagingAudioSource, type: StreamType, group: PagingGroup, normalizeThreshold: Float): Job? {
        appLog.logInfo(tag, "Starting a $type page to group ${group.id} at ${group.ipAddress}:${group.port}.")
        // If the RTCP sender or the source fails after the RTP sender has opened, `closeAll` still
        // closes all three before the error is rethrown.
        try {
            packetSender.initialize(group.ipAddress, group.port)
            rtcpPacketSender.initialize(group.ipAddress, group.port + 1)
            source.start(PCM_BYTES_PER_PACKET)
        } catch (e: Exception) {
            closeAll(source)
            throw e
        }
        // The SSRC, sequence number and timestamp start at random values for every stream. The
        // sequence number is kept within 16 bits.
        ssrc = Random.nextInt()
        sequenceNumber = Random.nextInt(0, 0x10000)
        rtpTimestamp = Random.nextInt()
        packetCount = 0
        octetCount = 0
        mutableStreamType.value = type
        // A threshold of 0.25 gives 0.25 * 32767 = 8191.75, which truncates to 8191.
        val minimumPeak = (normalizeThreshold * Short.MAX_VALUE).toInt()
        return scope.launch {
            // The report loop never ends on its own. When a file runs out, the `finally` block
            // must cancel it, or the job would never complete.
            val reports = if (isRtcpEnabled) launch { rtcpLoop() } else null
            try {
                sendInitialRtcpReport()
                stream(source, minimumPeak)
            } catch (e: Exception) {
                // Cancellation from `stop` is expected and not logged as a failure.
                if (e !is kotlinx.coroutines.CancellationException) appLog.logError(tag, "The page stream failed.", e)
            } finally {
                reports?.cancel()
                // NonCancellable lets the suspending goodbye and close still run after `stop` has
                // cancelled the job.
                withContext(NonCancellable) {
                    // A failed goodbye does not prevent the senders and source from closing.
                    runCatching { sendRtcp(bye = true) }
                    closeAll(source)
                }
            }
        }.also { job = it }
    }

    private suspend fun stream(source: GroupPagingAudioSource, minimumPeak: Int) {
        val pcm = ByteArray(PCM_BYTES_PER_PACKET)
        // The peak only grows during a stream, starting at the threshold. A loud packet therefore
        // keeps later quiet packets at the same scale.
        var peak = minimumPeak
        while (source.isRunning.value) {
            // A partial packet, meaning fewer than 320 bytes when the source ends, is not sent and
            // ends the stream.
            if (readFromAudioSource(source, pcm) < PCM_BYTES_PER_PACKET) break
            val packetPeak = UlawEncoderInputStream.findPeakAmplitude(pcm, 0, SAMPLES_PER_PACKET)
            peak = maxOf(peak, packetPeak)
            // The published amplitude is this packet's own peak as a fraction of full scale, for
            // example 16383 / 32767, about 0.5.
            mutableAmplitude.value = packetPeak / Short.MAX_VALUE.toFloat()
            val payload = ByteArray(SAMPLES_PER_PACKET)
            UlawEncoderInputStream.encode(pcm, 0, payload, 0, SAMPLES_PER_PACKET, peak)
            // The marker bit is set only on the first packet of the stream.
            packetSender.send(RtpPacket(PAYLOAD_TYPE_PCMU, packetCount == 0, sequenceNumber, rtpTimestamp, ssrc, payload))
            // The sequence number wraps from 65535 to 0.
            sequenceNumber = (sequenceNumber + 1) and 0xffff
            // 160 samples at 8 kHz equal 20 ms. The Int timestamp wraps on overflow, as the 32-bit
            // RTP field does.
            rtpTimestamp += SAMPLES_PER_PACKET
            packetCount++
            octetCount += payload.size
        }
    }

    /** Fills [bytes] from [source]; answers how many bytes it got (fewer when the source ended). */
    suspend fun readFromAudioSource(source: GroupPagingAudioSource, bytes: ByteArray): Int {
        var total = 0
        // `read` may return fewer bytes than asked, so this loops until the buffer is full, the
        // source stops, or a read returns nothing.
        while (total < bytes.size && source.isRunning.value) {
            val read = source.read(bytes, total, bytes.size - total)
            if (read <= 0) break
            total += read
        }
        return total
    }

    suspend fun sendInitialRtcpReport() = sendRtcp(bye = false)

    /**
     * This runs until its coroutine is cancelled.
     */
    suspend fun startIntervalRtcpReporting() {
        while (true) {
            sendRtcp(bye = false)
            delay(RTCP_INTERVAL)
        }
    }

    private suspend fun rtcpLoop() {
        // The first report was already sent before streaming, so the first periodic report waits
        // one second, and later ones wait RTCP_INTERVAL.
        delay(1.seconds)
        startIntervalRtcpReporting()
    }

    private suspend fun sendRtcp(bye: Boolean) {
        // For millis = 1500, the high word is 1 + NTP_EPOCH_OFFSET and the low word is 500 * 2^32
        // / 1000 = 0x80000000, which is half a second.
        val millis = clock.millis()
        // NTP time: seconds since 1900 in the high word, the fraction of a second in the low word.
        val ntp = ((millis / 1000 + NTP_EPOCH_OFFSET) shl 32) or ((millis % 1000) * 0x100000000L / 1000)
        // The user's id forms the CNAME, so every report waits for the first user value.
        val userId = userRepository.observeUser().first().userId
        rtcpPacketSender.send(
            RtcpCompoundPacket(
                RtcpSenderReportPacket(ssrc, ntp, rtpTimestamp, packetCount, octetCount),
                RtcpSourceDescriptionPacket.create(ssrc, "$userId@pager.example"),
                if (bye) RtcpByePacket(ssrc) else null,
            )
        )
    }

    /**
     * `source.stop` failures are ignored, so the senders still close. The state and amplitude are
     * reset, so observers see an idle stream.
     */
    private suspend fun closeAll(source: GroupPagingAudioSource) {
        runCatching { source.stop() }
        packetSender.close()
        rtcpPacketSender.close()
        mutableStreamType.value = null
        mutableAmplitude.value = 0f
    }

    private companion object {
        /**
         * 160 samples of 16-bit PCM make a 320-byte packet of 20 ms at 8 kHz. Payload type 0 is
         * PCMU, and the offset is the number of seconds from 1900 to 1970.
         */
        const val SAMPLES_PER_PACKET = 160
        const val PCM_BYTES_PER_PACKET = SAMPLES_PER_PACKET * 2
        const val PAYLOAD_TYPE_PCMU = 0
        const val NTP_EPOCH_OFFSET = 2_208_988_800L
        val RTCP_INTERVAL = 5.seconds
    }
}
