/*
 * Adds to Pusher's Authorizer a way to cache channel tokens and evict one.
 */
package co.renmetor.core.data.pusher

import com.pusher.client.Authorizer

interface CacheBackedPusherChannelAuthorizer : Authorizer {
    fun applyToCache(channelNameToTokens: Map<String, String>)
    fun removeFromCache(channelName: String)
}
