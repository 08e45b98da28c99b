package com.garbeno.core.data.pusher

import Pe.a_2

/**
 * Keys are channel names; values are their auth token strings.
 */
interface CacheBackedPusherChannelAuthorizer : a_2 {
    fun removeToken(channelName: String)
    fun putTokens(channelNameToTokens: Map<String, String>)
}
