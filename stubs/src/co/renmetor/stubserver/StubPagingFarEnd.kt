/*
 * Stand-in for a paging group's far end (the desk phones and speakers that play a group page): it
 * listens on 127.0.0.1 for the page's RTP (its port) and RTCP (the port above), keeps what arrives,
 * and decodes the RTP audio (PCMU, G.711 mu-law) to 16-bit samples as the group's speakers would
 * play it.
 */
package co.renmetor.stubserver

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class StubPagingFarEnd {
    /** An RTP packet received: its marker, payload type, sequence number, timestamp, source and payload. */
    class Rtp(val marker: Boolean, val payloadType: Int, val sequence: Int, val timestamp: Int, val ssrc: Int, val payload: ByteArray)

    private val rtpSocket = DatagramSocket(0, InetAddress.getByName("127.0.0.1"))
    private val rtcpSocket = DatagramSocket(rtpSocket.localPort + 1, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = rtpSocket.localPort
    val rtp = CopyOnWriteArrayList<Rtp>()
    /** The RTCP packet types received (200 sender report, 202 source description, 203 goodbye), in order, and the CNAMEs. */
    val rtcpTypes = CopyOnWriteArrayList<Int>()
    val cnames = CopyOnWriteArrayList<String>()

    fun start(): StubPagingFarEnd = apply {
        thread(isDaemon = true, name = "paging-rtp") { receive(rtpSocket) { b, n -> rtp += parseRtp(b, n) } }
        thread(isDaemon = true, name = "paging-rtcp") { receive(rtcpSocket, ::parseRtcp) }
    }

    fun stop() {
        rtpSocket.close()
        rtcpSocket.close()
    }

    /** The page as played: the RTP payloads in sequence order, decoded. */
    fun pcm(): ShortArray = rtp.sortedBy { it.sequence }.flatMap { p -> p.payload.map(::ulawToLinear) }.toShortArray()

    private fun receive(socket: DatagramSocket, handle: (ByteArray, Int) -> Unit) {
        val buffer = ByteArray(2048)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            runCatching { socket.receive(packet) }.onFailure { return }
            handle(buffer.copyOf(packet.length), packet.length)
        }
    }

    private fun parseRtp(b: ByteArray, n: Int): Rtp {
        val bb = ByteBuffer.wrap(b, 0, n)
        bb.get()
        val second = bb.get().toInt()
        return Rtp(second and 0x80 != 0, second and 0x7f, bb.short.toInt() and 0xffff, bb.int, bb.int, b.copyOfRange(12, n))
    }

    private fun parseRtcp(b: ByteArray, n: Int) {
        var offset = 0
        while (offset + 4 <= n) {
            val type = b[offset + 1].toInt() and 0xff
            val words = ((b[offset + 2].toInt() and 0xff) shl 8) or (b[offset + 3].toInt() and 0xff)
            rtcpTypes += type
            if (type == 202 && b[offset + 8].toInt() == 1) {
                cnames += String(b, offset + 10, b[offset + 9].toInt() and 0xff, Charsets.UTF_8)
            }
            offset += (words + 1) * 4
        }
    }

    /** G.711 mu-law to 16-bit linear. */
    private fun ulawToLinear(code: Byte): Short {
        val u = code.toInt().inv() and 0xff
        val magnitude = (((u and 0x0f) shl 3) + 0x84) shl ((u and 0x70) shr 4)
        return (if (u and 0x80 != 0) 0x84 - magnitude else magnitude - 0x84).toShort()
    }
}
