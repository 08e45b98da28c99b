package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.api.ChannelAuthApi
import com.pusher.client.AuthorizationFailureException
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentHashMap

/**
 * A [CacheBackedPusherChannelAuthorizer] implementation that synchronously fetches a channel auth token
 * and caches it by channel name.
 */
class PusherChannelAuthorizerImpl(
    private val authApi: ChannelAuthApi,
) : CacheBackedPusherChannelAuthorizer {

    private val tokenCache = ConcurrentHashMap<String, String>()

    @Volatile
    private var cachedSocketId: String? = null

    /**
     * Returns the cached token for [channelName], dropping all cached tokens first when the
     * socket id differs from the one they were used with.
     */
    @Synchronized
    private fun cachedToken(channelName: String, socketId: String): String? {
        if (cachedSocketId != socketId) {
            if (cachedSocketId != null) tokenCache.clear()
            cachedSocketId = socketId
        }
        return tokenCache[channelName]
    }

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
        cachedToken(channelName, socketId) ?: runBlocking {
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
