/*
 * Declares bulk and single channel subscription, which suspend, alongside unsubscribe, release and
 * disconnect calls, which do not.
 */
package com.garbeno.core.data.pusher

import com.pusher.client.channel.PrivateChannelEventListener

interface PusherSubscriptionManager {
    suspend fun subscribeAll(channelNames: List<String>)
    fun unsubscribeAll(channelNames: List<String>)
    fun disconnect()
    /**
     * The given listener receives this channel's private events.
     */
    suspend fun subscribe(channelName: String, listener: PrivateChannelEventListener)
    suspend fun unsubscribe(channelName: String)
    fun releaseChannel(channelName: String)
    // The implementation's own entry points (it overrides these two).
    suspend fun bulkAuthAndSubscribeToPusherChannels(channelNames: List<String>)
    fun unsubscribeFromAllSubscribedUserChannels()
}
