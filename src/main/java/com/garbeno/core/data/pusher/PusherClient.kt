package com.garbeno.core.data.pusher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends Se.b_2 so the implementation can hand itself to the connection in connect() and receive
 * its state-change and error callbacks.
 */
internal interface PusherClient : Se.b_2 {
    val connectionState: StateFlow<Se.c_2>
    val lifecycleEvents: Flow<PusherClientImpl.PusherLifecycleEvent>
    val socketId: String?

    fun connect()
    fun disconnect()

    fun subscribeToChannel(channelName: String, listener: Qe.e_2)
    fun subscribeToChannels(channelNames: List<String>, listener: Qe.e_2)

    fun subscribeToChannelEvents(
        channelName: String,
        listener: Qe.e_2,
        vararg events: String
    )

    fun unsubscribeFromChannel(channelName: String)
    fun unsubscribeFromChannels(channelNames: List<String>)

    fun bindPrivateChannelEvent(channelName: String, event: String, listener: Qe.e_2)

    fun unbindPrivateChannelEvent(channelName: String, event: String, listener: Qe.e_2)

    fun updateChannelTokens(channelNamesToTokens: Map<String, String>)

    /**
     * Typed wrapper for the socket id passed to operations run once connected, so it is not
     * confused with other String values.
     */
    @JvmInline
    value class SocketId(val value: String)
}
