package com.garbeno.grouppaging.data.network.model

import java.nio.ByteBuffer

/** A packet of a group page as it goes out in one UDP datagram: RTP with the audio, or RTCP with the stream's reports. */
interface GroupPagingNetworkPacket {
    fun toBytes(): ByteArray
}

/** An RTP packet (RFC 3550): version 2, no padding, extension or CSRCs, with its [payloadType], sequence and timestamp. */
class RtpPacket(
    private val payloadType: Int,
    private val marker: Boolean,
    private val sequenceNumber: Int,
    private val timestamp: Int,
    private val ssrc: Int,
    private val payload: ByteArray,
) : GroupPagingNetworkPacket {
    override fun toBytes(): ByteArray = ByteBuffer.allocate(12 + payload.size)
        .put(0x80.toByte())
        .put(((if (marker) 0x80 else 0) or (payloadType and 0x7f)).toByte())
        .putShort(sequenceNumber.toShort())
        .putInt(timestamp)
        .putInt(ssrc)
        .put(payload)
        .array()
}

/** The common RTCP header: version 2, [count] in the low five bits, the packet type and the length in 32-bit words minus one. */
private fun ByteBuffer.putRtcpHeader(count: Int, type: Int, sizeInBytes: Int): ByteBuffer =
    put((0x80 or count).toByte()).put(type.toByte()).putShort((sizeInBytes / 4 - 1).toShort())

/** An RTCP sender report (type 200) without report blocks: the sender's NTP and RTP time and how much it sent. */
class RtcpSenderReportPacket(
    val ssrc: Int,
    val ntpTimestamp: Long,
    val rtpTimestamp: Int,
    val packetCount: Int,
    val octetCount: Int,
) : GroupPagingNetworkPacket {
    override fun toBytes(): ByteArray = ByteBuffer.allocate(28).putRtcpHeader(0, 200, 28)
        .putInt(ssrc).putLong(ntpTimestamp).putInt(rtpTimestamp).putInt(packetCount).putInt(octetCount).array()
}

/** An RTCP source description (type 202) with one chunk: the source's CNAME item, padded to 32 bits. */
class RtcpSourceDescriptionPacket private constructor(val ssrc: Int, val cname: String) : GroupPagingNetworkPacket {
    override fun toBytes(): ByteArray {
        val name = cname.toByteArray(Charsets.UTF_8).take(255).toByteArray()
        // ssrc, then the item (type 1, length, text), then at least one zero byte ending the chunk, to a multiple of 4.
        val chunk = 4 + 2 + name.size
        val size = 4 + (chunk + 4) / 4 * 4
        return ByteBuffer.allocate(size).putRtcpHeader(1, 202, size).putInt(ssrc).put(1).put(name.size.toByte()).put(name).array()
    }

    companion object {
        fun create(ssrc: Int, cname: String) = RtcpSourceDescriptionPacket(ssrc, cname)
    }
}

/** An RTCP goodbye (type 203): the source leaves the session. */
class RtcpByePacket(val ssrc: Int) : GroupPagingNetworkPacket {
    override fun toBytes(): ByteArray = ByteBuffer.allocate(8).putRtcpHeader(1, 203, 8).putInt(ssrc).array()
}

/** A compound RTCP packet: the sender report, the source description and, when the stream ends, the goodbye. */
class RtcpCompoundPacket(
    val senderReport: RtcpSenderReportPacket,
    val sourceDescription: RtcpSourceDescriptionPacket,
    val bye: RtcpByePacket?,
) : GroupPagingNetworkPacket {
    override fun toBytes(): ByteArray = listOfNotNull(senderReport, sourceDescription, bye).map { it.toBytes() }
        .reduce { all, next -> all + next }
}
