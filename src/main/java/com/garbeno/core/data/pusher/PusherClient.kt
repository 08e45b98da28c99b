/*
 * Defines the contract for a private-channel realtime client. Callers connect, attach listeners to
 * channels either per channel or per event, and observe connection state and lifecycle events as
 * flows. Channel tokens are supplied separately through updateChannelTokens.
 */
package com.garbeno.core.data.pusher

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends ConnectionEventListener so the implementation can hand itself to the connection in connect() and receive
 * its state-change and error callbacks.
 */
internal interface PusherClient : ConnectionEventListener {
    val connectionState: StateFlow<ConnectionState>
    val lifecycleEvents: Flow<PusherClientImpl.PusherLifecycleEvent>
    /**
     * This is nullable: the operation runner skips its work when it is null.
     */
    val socketId: String?

    fun connect()
    fun disconnect()

    fun subscribeToChannel(channelName: String, listener: PrivateChannelEventListener)
    fun subscribeToChannels(channelNames: List<String>, listener: PrivateChannelEventListener)

    /**
     * This works like subscribeToChannel, except that it subscribes to the listed event names
     * instead of a fixed one.
     */
    fun subscribeToChannelEvents(
        channelName: String,
        listener: PrivateChannelEventListener,
        vararg events: String
    )

    fun unsubscribeFromChannel(channelName: String)
    fun unsubscribeFromChannels(channelNames: List<String>)

    fun bindPrivateChannelEvent(channelName: String, event: String, listener: PrivateChannelEventListener)

    fun unbindPrivateChannelEvent(channelName: String, event: String, listener: PrivateChannelEventListener)

    fun updateChannelTokens(channelNamesToTokens: Map<String, String>)

    /**
     * Gives the raw socket id string a distinct type for operations that run once the client is
     * connected.
     */
    @JvmInline
    value class SocketId(val value: String)
}
