/*
 * Declares the contract for managing Ably realtime channel subscriptions. init takes the default
 * channel names plus connect and disconnect callbacks. updateToken supplies a new token and can
 * force a fresh init. Channels are subscribed or unsubscribed by name, optionally with a caller's
 * own message listener, and connection state is exposed as a StateFlow.
 */
package com.garbeno.ably.data

import io.ably.lib.realtime.Channel
import io.ably.lib.realtime.ChannelState
import io.ably.lib.realtime.ConnectionState
import kotlinx.coroutines.flow.StateFlow

internal interface AblySubscriptionManager {
    suspend fun init(
        defaultChannelsToSubscribe: List<String>,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit
    )

    fun updateToken(token: String, forceInit: Boolean)

    suspend fun subscribeToChannels(channels: List<String>)

    suspend fun subscribeToChannel(
        channelName: String,
        messageListenerOverride: Channel.MessageListener? = null
    )

    /**
     * Same inputs as subscribeToChannel, but this one returns a StateFlow of a nullable ChannelState.
     */
    suspend fun subscribeToChannelWithState(
        channelName: String,
        messageListenerOverride: Channel.MessageListener? = null
    ): StateFlow<ChannelState?>

    fun unsubscribeFromChannel(channelName: String)

    fun unsubscribeFromChannels(channels: List<String>)

    val connectionState: StateFlow<ConnectionState>

    /**
     * addDelay defaults to true, so a call without arguments asks for a delayed close.
     */
    fun requestCloseConnection(addDelay: Boolean = true)

    fun requestRestoreConnection()

    fun tearDown()

}
