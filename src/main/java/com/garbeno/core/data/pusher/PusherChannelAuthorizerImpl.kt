package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.api.ChannelAuthApi
import com.pusher.client.AuthorizationFailureException
import kotlinx.coroutines.runBlocking

/**
 * A [CacheBackedPusherChannelAuthorizer] implementation that synchronously fetches a channel auth token
 * and caches it by channel name.
 */
class PusherChannelAuthorizerImpl(
    private val authApi: ChannelAuthApi,
) : CacheBackedPusherChannelAuthorizer {

    private val tokenCache = mutableMapOf<String, String>()

    /**
     * The trailing let {} discards the removed value, so this override returns Unit.
     */
    override fun removeToken(channelName: String) =
        tokenCache.remove(channelName).let {}

    /**
     * A cached token is returned at once. Only a cache miss blocks the calling thread on the API
     * request.
     */
    override fun authorize(channelName: String, socketId: String): String =
        tokenCache[channelName] ?: runBlocking {
            try {
                with (authApi.authenticateChannel(socketId = socketId, channelName = channelName)) {
                    // The token is the response text, and it is cached only once that text has
                    // been read.
                    string().also {
                        tokenCache[channelName] = it
                    }
                }
            } catch (e: Exception) {
                // Any exception becomes an AuthorizationFailureException, and no cache entry is
                // written.
                throw AuthorizationFailureException(e)
            }
        }

    override fun putTokens(channelNameToTokens: Map<String, String>) =
        tokenCache.putAll(channelNameToTokens)
}
