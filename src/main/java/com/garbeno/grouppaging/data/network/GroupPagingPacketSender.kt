/*
 * Contract for sending group-paging packets to one remote endpoint: initialize, send, then close.
 */
package com.garbeno.grouppaging.data.network

import com.garbeno.grouppaging.data.network.model.GroupPagingNetworkPacket

interface GroupPagingPacketSender {
    suspend fun initialize(remoteAddress: String, remotePort: Int)
    suspend fun send(packet: GroupPagingNetworkPacket)
    suspend fun close()
}
