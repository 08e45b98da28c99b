/*
 * Builds the Pusher client. It reads the API key and cluster from remote config and uses fixed
 * fallbacks when either comes back empty. It logs both values, then adds the injected channel
 * authorizer and a host, port and TLS flag read from JVM system properties.
 */
package co.renmetor.di

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.garbeno.core.data.pusher.CacheBackedPusherChannelAuthorizer
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys

class PusherModule {
    fun providePusher(
        appLog: AppLog,
        authorizer: CacheBackedPusherChannelAuthorizer,
        getRcValue: GetRemoteConfigValueUseCase
    ) : Pusher {
        var apiKey = getRcValue.getStringValue(RemoteConfigKeys.PUSHER_API_KEY)
        // Only an exactly empty string triggers the fallback, so a whitespace-only value from
        // remote config is passed through unchanged.
        if (apiKey.isEmpty()) {
            apiKey = "YOUR_PUSHER_API_KEY"
        }

        var cluster = getRcValue.getStringValue(RemoteConfigKeys.PUSHER_CLUSTER)
        // The same empty-only rule applies to the cluster, which falls back to the fixed cluster
        // name.
        if (cluster.isEmpty()) {
            cluster = "mt1"
        }

        appLog.logDebug("CoreStoreModule", "Init pusher with apiKey = $apiKey and cluster = $cluster")

        // Private channel subscriptions are authorized through the injected authorizer. The socket's
        // host, port and TLS are the settings renmetor.pusher.host / .port / .tls (this machine unset).
        return Pusher(
            apiKey,
            PusherOptions()
                .setCluster(cluster)
                .setHost(System.getProperty("renmetor.pusher.host", "127.0.0.1"))
                .setWsPort(Integer.getInteger("renmetor.pusher.port", 8081))
                .setUseTLS(System.getProperty("renmetor.pusher.tls") == "true")
                .setChannelAuthorizer(authorizer)
        )
    }
}
