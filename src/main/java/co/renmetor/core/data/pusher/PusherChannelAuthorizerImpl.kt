/*
 * Serves Pusher channel auth tokens from a map keyed by channel name, calling the auth API only on
 * a miss and caching the reply; tokens can also be preloaded or evicted per channel.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.api.ChannelAuthApi
import co.renmetor.core.di.AppScope

import com.pusher.client.AuthorizationFailureException

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * A read-through implementation for channel authorization, backed by a
 * cache that can be updated with fresh tokens at any time.
 */
@AppScope
internal class PusherChannelAuthorizerImpl @Inject constructor(
    private val authApi: ChannelAuthApi
) : CacheBackedPusherChannelAuthorizer {

    private val cache: MutableMap<String, String> = ConcurrentHashMap()

    override fun authorize(channelName: String, socketId: String): String {
        return cache.getOrElse(channelName) {
            try {
                // Blocks the calling thread until the API replies, because authorize must return
                // the token directly.
                val tokenRs = runBlocking { authApi.getChannelAuth(socketId, channelName) }
                val token = tokenRs.string()
                cache[channelName] = token
                token
            } catch (e: Exception) {
                throw AuthorizationFailureException(e)
            }
        }
    }

    override fun applyToCache(channelNameToTokens: Map<String, String>) {
        cache.putAll(channelNameToTokens)
    }

    override fun removeFromCache(channelName: String) {
        cache.remove(channelName)
    }
}
