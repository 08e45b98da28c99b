/*
 * Channel authorizer with a token cache that callers can prune per channel or prefill in bulk.
 */
package com.garbeno.core.data.pusher

import com.pusher.client.ChannelAuthorizer

interface CacheBackedPusherChannelAuthorizer : ChannelAuthorizer {
    fun removeToken(channelName: String)
    fun putTokens(channelNameToTokens: Map<String, String>)
}
