package com.garbeno.ably.data

import Oi.M_2
import dg.c_2
import dg.e_2
import dg.j_2

internal interface AblySubscriptionManager {
    suspend fun init(
        defaultChannelsToSubscribe: List<String>,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit
    )

    fun updateToken(token: String, forceInit: Boolean)

    suspend fun subscribeToChannels(channels: List<String>)

    /**
     * messageListenerOverride defaults to null, so callers that omit it pass no override.
     */
    suspend fun subscribeToChannel(
        channelName: String,
        messageListenerOverride: c_2.k_2? = null
    )

    /**
     * Same inputs as subscribeToChannel, but this one returns an M_2 of a nullable e_2.
     */
    suspend fun subscribeToChannelWithState(
        channelName: String,
        messageListenerOverride: c_2.k_2? = null
    ): M_2<e_2?>

    fun unsubscribeFromChannel(channelName: String)

    fun unsubscribeFromChannels(channels: List<String>)

    fun getConnectionState(): M_2<j_2>

    /**
     * addDelay defaults to true; pass false explicitly to request closing without it.
     */
    fun requestCloseConnection(addDelay: Boolean = true)

    fun requestRestoreConnection()

    fun tearDown()

}
