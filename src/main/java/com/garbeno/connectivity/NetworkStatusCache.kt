/*
 * Keeps the latest ConnectionStatus.Network for each network id in a map, and does every read,
 * write and removal under one coroutine mutex.
 */
package com.garbeno.connectivity

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class NetworkStatusCache {

    private val mutex = Mutex()
    private val networkStatuses: MutableMap<Long, ConnectionStatus.Network> = mutableMapOf()

    suspend fun getNetwork(networkId: Long): ConnectionStatus.Network? =
        mutex.withLock { networkStatuses[networkId] }

    /**
     * A later put for the same networkId replaces the earlier entry.
     */
    suspend fun putNetwork(
        networkStatus: ConnectionStatus.Network,
    ): Unit = mutex.withLock { networkStatuses[networkStatus.networkId] = networkStatus }

    suspend fun removeNetwork(networkId: Long): Unit =
        mutex.withLock { networkStatuses.remove(networkId) }
}
