/*
 * Wraps one Pusher connection: it connects, tracks connection state and passes private-channel
 * events on to registered listeners. The instance gives itself to the library as both the
 * connection listener, which feeds connectionState, and the channel listener. Its channel
 * callbacks look up the channel's listener set and forward to every listener in it. A channel is
 * subscribed with the library only once, and later callers just join its set. Unsubscribing drops
 * the channel, all its listeners and its cached token together.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.di.AppScope
import co.renmetor.core.util.AppLog
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@AppScope
class PusherClientImpl @Inject constructor(
    private val appLog: AppLog,
    private val authorizer: CacheBackedPusherChannelAuthorizer,
) : PusherClient {
    private var pusher = Pusher(
        "YOUR_PUSHER_APP_KEY",
        PusherOptions()
            .setCluster("mt1")
            .setAuthorizer(authorizer)
    )

    /**
     * Starts as DISCONNECTED until the first state-change callback, and only
     * onConnectionStateChange writes it.
     */
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    override val connectionState: StateFlow<ConnectionState> = _connectionState

    /**
     * Read live from the library on each access, so callers must handle null.
     */
    override val socketId: String?
        get() = pusher.connection.socketId

    /**
     * Channel name to listener set, filled only for channels subscribed here; both levels are
     * concurrent because callbacks read them while subscribe and unsubscribe modify them.
     */
    private val listeners: MutableMap<String, MutableSet<PrivateChannelEventListener>> =
        ConcurrentHashMap()

    override fun addToAuthorizerCache(channelNamesToTokens: Map<String, String>) {
        authorizer.applyToCache(channelNamesToTokens)
    }

    override fun connect() {
        // Passing this object is what makes onConnectionStateChange, and so connectionState,
        // receive updates.
        pusher.connect(this)
    }

    override fun disconnect() {
        pusher.disconnect()
    }

    override fun subscribeToPrivateChannel(
        channelName: String,
        listener: PrivateChannelEventListener
    ) {
        // The library's channel registry decides: the first call for a name subscribes, binding
        // only EVENT_NAME with this object as listener, and creates an empty set; later calls only
        // add the listener.
        if (!doesPrivateChannelExist(channelName)) {
            pusher.subscribePrivate(channelName, this, EVENT_NAME)
            listeners[channelName] = ConcurrentHashMap.newKeySet()
        }

        // Adding the same listener twice keeps one copy.
        listeners[channelName]?.add(listener)
    }

    override fun subscribeToPrivateChannels(
        channelNames: List<String>,
        listener: PrivateChannelEventListener
    ) {
        for (channelName in channelNames) {
            subscribeToPrivateChannel(channelName, listener)
        }
    }

    override fun unsubscribeFromPrivateChannel(channelName: String) {
        // Unknown names are ignored; removal drops every listener on the channel, not just one
        // caller's.
        if (doesPrivateChannelExist(channelName)) {
            pusher.unsubscribe(channelName)
            listeners.remove(channelName)
            authorizer.removeFromCache(channelName)
        }
    }

    override fun unsubscribeFromPrivateChannels(channelNames: List<String>) {
        for (channelName in channelNames) {
            unsubscribeFromPrivateChannel(channelName)
        }
    }

    //region ConnectionEventListener callbacks
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        appLog.d(TAG, "Pusher connection changing from ${change.previousState} to ${change.currentState}")
        _connectionState.value = change.currentState
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        appLog.e(TAG, "Error $code: $message", e)
    }
    //endregion

    //region PrivateChannelEventListener callbacks
    override fun onEvent(event: PusherEvent?) {
        // Events reach only listeners of their own channel; a null event or an unregistered
        // channel is dropped.
        if (event == null) {
            return
        }

        listeners[event.channelName]?.forEach {
            it.onEvent(event)
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        if (channelName == null) {
            return
        }

        listeners[channelName]?.forEach {
            it.onSubscriptionSucceeded(channelName)
        }
    }

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        appLog.e(TAG, "Error authenticating pusher channel! $message", e)
    }
    //endregion

    private fun doesPrivateChannelExist(channelName: String): Boolean {
        return pusher.getPrivateChannel(channelName) != null
    }

    companion object {
        private const val TAG = "PusherClientImpl"
        /**
         * Only this event name is bound, so other events on a channel never reach onEvent.
         */
        private const val EVENT_NAME = "message"
    }
}
