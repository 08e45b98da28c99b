/*
 * Wraps one Pusher instance so that many callers can share a single subscription for each private
 * channel. The first subscribe call for a channel registers an InternalListener with the library.
 * Later calls only add the caller's listener to the set kept for that channel, and
 * InternalListener fans events out to that set. Connection state changes are mirrored into a
 * StateFlow. Errors containing "Invalid signature" become a debounced lifecycle event.
 * Unsubscribing drops the library subscription, the listener set and the authorizer's token for
 * that channel.
 */
package com.garbeno.core.data.pusher

import com.garbeno.logging.AppLog
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal class PusherClientImpl(
    private val appLog: AppLog,
    private val authorizer: CacheBackedPusherChannelAuthorizer,
    private val externalScope: CoroutineScope,
    private val pusher: Pusher
) : PusherClient {

    companion object {
        private val TAG = PusherClientImpl::class.java.simpleName
        /**
         * These are substrings of expected error messages; onError does not log a message that
         * contains any of them.
         */
        private val errorMessages = listOf("Invalid signature", "No current subscription")

        /**
         * Returns true if the error message is present and contains none of the known,
         * expected error messages.
         */
        private fun isUnexpectedError(errorMessage: String?) : Boolean {
            // A null message counts as expected, so onError does not log it.
            val message = errorMessage ?: return false
            return !errorMessages.any { message.contains(it) }
        }
    }

    /**
     * The key is InternalListener, whose equality and hash use only the channel name, so any
     * instance for a name finds that name's entry. CopyOnWriteArraySet lets fan-out iterate over a
     * snapshot while other threads add listeners.
     */
    private val listenersByChannel = ConcurrentHashMap<InternalListener, MutableSet<PrivateChannelEventListener>>()

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val mutableLifecycleEvents = MutableSharedFlow<PusherLifecycleEvent>()
    /**
     * A value reaches collectors only after 2 seconds pass with no newer emission. For example,
     * three errors 0.5 s apart yield one event, 2 s after the last error.
     */
    override val lifecycleEvents: Flow<PusherLifecycleEvent> = mutableLifecycleEvents.debounce(2.seconds)

    /** Used when publishing connection updates to our listeners and exposed publicly. */
    private val mutableConnectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * The value stays DISCONNECTED until the first state change arrives after connect().
     */
    override val connectionState: StateFlow<ConnectionState> = mutableConnectionState

    /**
     * Returns true if the provided channel name is subscribed.
     *
     * @param channelName The name of the channel.
     * @return True if the channel is subscribed, false otherwise.
     */
    private fun isSubscribed(channelName: String): Boolean {
        // Subscription state comes from the library's channel registry, not from
        // listenersByChannel.
        return pusher.getPrivateChannel(channelName) != null
    }

    private fun Map<InternalListener, MutableSet<PrivateChannelEventListener>>.findEntryByChannelName(
        channelName: String
    ): Map.Entry<InternalListener, MutableSet<PrivateChannelEventListener>>? {
        // This is a linear scan that returns null when no listener set exists for the name.
        return entries.find { it.key.channelName == channelName }
    }

    override fun connect() {
        pusher.connect(this)
    }

    override fun disconnect() {
        pusher.disconnect()
    }

    override fun onConnectionStateChange(change: ConnectionStateChange) {
        appLog.logInfo(TAG, "Pusher connection changing from ${change.previousState} to ${change.currentState}")
        // StateFlow ignores a value equal to the current one, so a repeated identical state
        // reaches collectors only once.
        mutableConnectionState.value = change.currentState
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        if (isUnexpectedError(message)) {
            appLog.logError(TAG, "Error $code: $message", e)
        }
        // This check runs apart from the logging check, so an "Invalid signature" error is never
        // logged here but still raises the event.
        if (message?.contains("Invalid signature") == true) {
            // emit is a suspend call, and this callback is not a suspend function.
            externalScope.launch {
                mutableLifecycleEvents.emit(PusherLifecycleEvent.InvalidSignature)
            }
        }
    }

    override val socketId: String?
        get() = pusher.connection.socketId

    override fun subscribeToChannel(channelName: String, listener: PrivateChannelEventListener) {
        // Any failure is logged and swallowed, so the caller gets no signal that the subscription
        // failed.
        runCatching {
            // Only the first call for a channel subscribes with the library, and it binds just
            // "message". Later calls skip straight to adding the listener.
            if (!isSubscribed(channelName)) {
                val internalListener = InternalListener(channelName)
                pusher.subscribePrivate(channelName, internalListener, "message")
                // The set is created only after subscribePrivate returns. If that call throws, no
                // empty entry remains. An event arriving before the set exists finds no entry and
                // is dropped.
                listenersByChannel[internalListener] = CopyOnWriteArraySet()
            }
            // Because the listeners are kept in a set, subscribing the same listener twice adds it
            // once.
            listenersByChannel.findEntryByChannelName(channelName)?.value?.add(listener)
        }.onFailure {
            appLog.logError(TAG, "Unable to subscribe to pusher channel $channelName", it)
        }
    }

    override fun subscribeToChannels(channelNames: List<String>, listener: PrivateChannelEventListener) {
        channelNames.forEach { channelName ->
            subscribeToChannel(channelName, listener)
        }
    }

    override fun subscribeToChannelEvents(
        channelName: String,
        listener: PrivateChannelEventListener,
        vararg events: String
    ) {
        runCatching {
            if (!isSubscribed(channelName)) {
                val internalListener = InternalListener(channelName)
                // The event names matter only on the first subscription. If the channel is already
                // subscribed, the listener joins the existing set and these events are not bound.
                pusher.subscribePrivate(channelName, internalListener, *events)
                listenersByChannel[internalListener] = CopyOnWriteArraySet()
            }
            listenersByChannel.findEntryByChannelName(channelName)?.value?.add(listener)
        }.onFailure {
            appLog.logError(TAG, "Unable to subscribe to pusher channel $channelName", it)
        }
    }

    override fun unsubscribeFromChannel(channelName: String) {
        // Nothing happens for a channel that is not subscribed, and in that case its token is also
        // kept.
        if (isSubscribed(channelName)) {
            pusher.unsubscribe(channelName)
            listenersByChannel.findEntryByChannelName(channelName)?.let { entry ->
                listenersByChannel.remove(entry.key)
            }
            authorizer.removeToken(channelName)
        }
    }

    override fun unsubscribeFromChannels(channelNames: List<String>) {
        channelNames.forEach {
            unsubscribeFromChannel(it)
        }
    }

    /**
     * The listener is bound directly on the library channel, outside listenersByChannel, so
     * InternalListener never forwards to it. unbindPrivateChannelEvent is the matching removal.
     */
    override fun bindPrivateChannelEvent(channelName: String, event: String, listener: PrivateChannelEventListener) {
        try {
            val channel = pusher.getPrivateChannel(channelName)
            // Binding happens only when the channel exists and channel.isSubscribed holds. Otherwise the
            // call does nothing.
            if (channel != null && channel.isSubscribed) {
                channel.bind(event, listener)
            }
        } catch (e: Exception) {
            appLog.logWarning(TAG, "bindPrivateChannelEvent: exception: $e")
        }
    }

    override fun unbindPrivateChannelEvent(channelName: String, event: String, listener: PrivateChannelEventListener) {
        try {
            val channel = pusher.getPrivateChannel(channelName)
            // This uses the same guard as binding, so unbinding from a channel that is not
            // subscribed leaves the listener bound.
            if (channel != null && channel.isSubscribed) {
                channel.unbind(event, listener)
            }
        } catch (e: Exception) {
            appLog.logWarning(TAG, "unbindPrivateChannelEvent: exception: $e")
        }
    }

    override fun updateChannelTokens(channelNamesToTokens: Map<String, String>) {
        // Tokens are stored by channel name, and unsubscribeFromChannel removes them one channel
        // at a time.
        authorizer.putTokens(channelNamesToTokens)
    }

    /** Forwards the channel callbacks to the listeners registered for its channel. */
    private inner class InternalListener(val channelName: String) : PrivateChannelEventListener {

        override fun onEvent(event: PusherEvent?) {
            // Null events stop here, so registered listeners never receive null.
            if (event == null) {
                return
            }
            // The lookup uses this as the key, which matches the stored key for the same channel
            // name.
            listenersByChannel[this]?.forEach { listener ->
                listener.onEvent(event)
            }
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            listenersByChannel[this]?.forEach { listener ->
                listener.onSubscriptionSucceeded(this.channelName)
            }
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            // This is logged on every failure, even when no listener set exists for the channel.
            appLog.logError(TAG, "Error authenticating pusher channel $channelName: $message", e)
            listenersByChannel[this]?.forEach { listener ->
                listener.onAuthenticationFailure(message, e)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (other == null || other !is InternalListener) {
                return false
            }
            // Equality on the channel name alone keeps map lookups by this and
            // findEntryByChannelName in agreement.
            return other.channelName == this.channelName
        }

        override fun hashCode(): Int {
            return channelName.hashCode()
        }

        override fun toString(): String {
            return "${InternalListener::class.java.simpleName}(channelName=$channelName)"
        }
    }

    enum class PusherLifecycleEvent {
        /**
         * This is the only lifecycle event, and onError is what raises it.
         */
        InvalidSignature,
    }
}
