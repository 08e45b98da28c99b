package com.garbeno.telecom

import kotlinx.coroutines.flow.Flow

/** A repository to manage Telecom Connections */
interface TelecomConnectionRepository {
    /**
     * Get a connection by UUID synchronously.
     *
     * This is meant to be a synchronous version of [observeConnection]. Make sure that you call
     * this method only when the connection exists.
     *
     * @param uuid the UUID of the connection.
     * @return the connection.
     */
    fun getConnection(uuid: String): TelecomVoipConnection

    /**
     * Check if a connection exists
     *
     * @param uuid the UUID of the connection.
     * @return whether the connection exists.
     */
    fun hasConnection(uuid: String): Boolean

    /**
     * Observe connection by UUID
     *
     * It will emit null if connection is removed from repository.
     *
     * @param uuid the UUID of the connection.
     */
    fun observeConnection(uuid: String): Flow<TelecomVoipConnection?>

    /**
     * Update call duration for a particular connection.
     *
     * @param uuid the UUID of the connection to update.
     * @param duration the duration.
     */
    suspend fun updateDuration(uuid: String, duration: kotlin.time.Duration)

    /** Clear all connections. */
    suspend fun clearConnections()
}
