/*
 * Sends group-paging packets as UDP datagrams to one remote host and port fixed by initialize.
 * initialize resolves the address and opens a DatagramSocket on any free local port. send
 * serializes each packet with toBytes and transmits it, and close resets everything. The socket,
 * remoteSocketAddress and remoteSocketPort fields are shared state set together. Any failure in
 * initialize or send calls close, so the sender must be initialized again before further sends.
 */
package com.garbeno.grouppaging.data.network

import com.garbeno.grouppaging.data.network.model.GroupPagingNetworkPacket
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.CancellationException

class GroupPagingPacketSenderImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher
) : GroupPagingPacketSender {

    private var socket: DatagramSocket? = null
    private var remoteSocketAddress: InetAddress? = null
    private var remoteSocketPort: Int = 0

    override suspend fun initialize(remoteAddress: String, remotePort: Int) {
        withContext(ioDispatcher) {
            // A non-null socket marks the initialized state, so a second initialize without close
            // is rejected.
            if (socket != null) {
                throw IllegalStateException("Already initialized. remotedAddress=$remoteSocketAddress, port=$remoteSocketPort")
            }

            try {
                // getByName accepts a host name or a literal IP and may block on a DNS lookup.
                remoteSocketAddress = InetAddress.getByName(remoteAddress)
                remoteSocketPort = remotePort
                socket = DatagramSocket()
            } catch (e: CancellationException) {
                close()
                throw e
            } catch (e: Exception) {
                close()
                throw e
            }
        }
    }

    override suspend fun send(packet: GroupPagingNetworkPacket) {
        withContext(ioDispatcher) {
            // Any send after close, or after a failed send, ends here because both leave socket
            // null.
            val datagramSocket = socket ?: run {
                appLog.logError(TAG, "Attempt to send when not initialized")
                throw IllegalStateException("Attempt to send when not initialized")
            }

            try {
                val packetBytes = packet.toBytes()
                datagramSocket.send(
                    DatagramPacket(
                        packetBytes,
                        packetBytes.size,
                        remoteSocketAddress!!,
                        remoteSocketPort
                    )
                )
            } catch (e: CancellationException) {
                close()
                throw e
            } catch (e: Exception) {
                close()
                throw e
            }
        }
    }


    // Runs to completion even if the calling coroutine is cancelled
    override suspend fun close() = withContext(NonCancellable) {
        try {
            socket?.close()
        } catch (e: Exception) {
            // Fail silently
        }
        // The fields are reset even when socket.close throws, so initialize can be called again.
        socket = null
        remoteSocketAddress = null
        remoteSocketPort = 0
    }

    companion object {
        private val TAG = GroupPagingPacketSenderImpl::class.java.simpleName
    }
}
