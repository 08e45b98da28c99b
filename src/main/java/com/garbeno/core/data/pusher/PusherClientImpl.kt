package com.garbeno.core.data.pusher

import com.garbeno.logging.AppLog
import java.util.concurrent.ConcurrentHashMap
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
    private val pusher: Pe.d_2
) : PusherClient {

    companion object {
        private val TAG = PusherClientImpl::class.java.simpleName
        /**
         * Matched as substrings. Errors containing either one are not logged as errors.
         */
        private val errorMessages = listOf("Invalid signature", "No current subscription")

        /**
         * Returns true if the error message is present and contains none of the known,
         * expected error messages.
         */
        private fun isUnexpectedError(errorMessage: String?) : Boolean {
            // A null message counts as expected, so nothing is logged for it.
            val message = errorMessage ?: return false
            return !errorMessages.any { message.contains(it) }
        }
    }

    /**
     * Keys compare by channel name only, so each channel has at most one entry. Lookups by name
     * scan every entry.
     */
    private val listenersByChannel = ConcurrentHashMap<InternalListener, MutableSet<Qe.e_2>>()

    private val mutableLifecycleEvents = MutableSharedFlow<PusherLifecycleEvent>()
    /**
     * The shared flow has no replay, so events emitted while nothing collects are lost. Debouncing
     * turns a burst within 2 seconds into one event, delivered after 2 seconds of quiet.
     */
    override val lifecycleEvents: Flow<PusherLifecycleEvent> = mutableLifecycleEvents.debounce(2.seconds)

    /** Used when publishing connection updates to our listeners and exposed publicly. */
    private val mutableConnectionState = MutableStateFlow(Se.c_2.DISCONNECTED)
    override val connectionState: StateFlow<Se.c_2> = mutableConnectionState

    /**
     * Returns true if the provided channel name is subscribed.
     *
     * @param channelName The name of the channel.
     * @return True if the channel is subscribed, false otherwise.
     */
    private fun isSubscribed(channelName: String): Boolean {
        return pusher.e(channelName) != null
    }

    private fun Map<InternalListener, MutableSet<Qe.e_2>>.findEntryByChannelName(
        channelName: String
    ): Map.Entry<InternalListener, MutableSet<Qe.e_2>>? {
        return entries.find { it.key.channelName == channelName }
    }

    override fun connect() {
        pusher.b(this)
    }

    override fun disconnect() {
        pusher.c()
    }

    override fun e(change: Se.d_2) {
        appLog.logInfo(TAG, "Pusher connection changing from ${change.b()} to ${change.a()}")
        mutableConnectionState.value = change.a()
    }

    override fun j(message: String?, code: String?, e: Exception?) {
        if (isUnexpectedError(message)) {
            appLog.logError(TAG, "Error $code: $message", e)
        }
        // Launched because emit suspends and this callback cannot. Only this error becomes a
        // lifecycle event.
        if (message?.contains("Invalid signature") == true) {
            externalScope.launch {
                mutableLifecycleEvents.emit(PusherLifecycleEvent.InvalidSignature)
            }
        }
    }

    override val socketId: String?
        get() = pusher.d().b()

    override fun subscribeToChannel(channelName: String, listener: Qe.e_2) {
        runCatching {
            // Only the first subscriber creates the channel subscription and its fan-out listener.
            // Later callers just join the set, and events stay bound to "message".
            if (!isSubscribed(channelName)) {
                val internalListener = InternalListener(channelName)
                pusher.g(channelName, internalListener, "message")
                listenersByChannel[internalListener] = mutableSetOf()
            }
            // If the channel is subscribed but has no entry in the map, the listener is not
            // recorded.
            listenersByChannel.findEntryByChannelName(channelName)?.value?.add(listener)
        }.onFailure {
            appLog.logError(TAG, "Unable to subscribe to pusher channel $channelName", it)
        }
    }

    override fun subscribeToChannels(channelNames: List<String>, listener: Qe.e_2) {
        // Each channel is handled on its own, and a failure on one does not stop the rest.
        channelNames.forEach { channelName ->
            subscribeToChannel(channelName, listener)
        }
    }

    override fun subscribeToChannelEvents(
        channelName: String,
        listener: Qe.e_2,
        vararg events: String
    ) {
        runCatching {
            // If the channel is already subscribed, these events are not bound. The listener only
            // gets events chosen by the first subscription.
            if (!isSubscribed(channelName)) {
                val internalListener = InternalListener(channelName)
                pusher.g(channelName, internalListener, *events)
                listenersByChannel[internalListener] = mutableSetOf()
            }
            listenersByChannel.findEntryByChannelName(channelName)?.value?.add(listener)
        }.onFailure {
            appLog.logError(TAG, "Unable to subscribe to pusher channel $channelName", it)
        }
    }

    override fun unsubscribeFromChannel(channelName: String) {
        // Unknown channels are ignored, and any cached token for them is kept.
        if (isSubscribed(channelName)) {
            pusher.i(channelName)
            // Drops every listener of the channel, not only the caller's.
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

    override fun bindPrivateChannelEvent(channelName: String, event: String, listener: Qe.e_2) {
        try {
            val channel = pusher.e(channelName)
            // Binding happens only when the channel exists and channel.a() holds. Otherwise the
            // call does nothing.
            if (channel != null && channel.a()) {
                channel.g(event, listener)
            }
        } catch (e: Exception) {
            appLog.logWarning(TAG, "bindPrivateChannelEvent: exception: $e")
        }
    }

    override fun unbindPrivateChannelEvent(channelName: String, event: String, listener: Qe.e_2) {
        try {
            val channel = pusher.e(channelName)
            if (channel != null && channel.a()) {
                channel.d(event, listener)
            }
        } catch (e: Exception) {
            appLog.logWarning(TAG, "unbindPrivateChannelEvent: exception: $e")
        }
    }

    override fun updateChannelTokens(channelNamesToTokens: Map<String, String>) {
        authorizer.putTokens(channelNamesToTokens)
    }

    /** Forwards the channel callbacks to the listeners registered for its channel. */
    private inner class InternalListener(val channelName: String) : Qe.e_2 {

        override fun d(event: Qe.f_2?) {
            // Null events are dropped before fan-out.
            if (event == null) {
                return
            }
            listenersByChannel[this]?.forEach { listener ->
                listener.d(event)
            }
        }

        override fun g(channelName: String?) {
            listenersByChannel[this]?.forEach { listener ->
                listener.g(this.channelName)
            }
        }

        override fun h(message: String?, e: java.lang.Exception?) {
            appLog.logError(TAG, "Error authenticating pusher channel $channelName: $message", e)
            listenersByChannel[this]?.forEach { listener ->
                listener.h(message, e)
            }
        }

        /**
         * Equality by channel name lets a new instance find the existing set in
         * listenersByChannel.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null || other !is InternalListener) {
                return false
            }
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
        InvalidSignature,
    }
}
