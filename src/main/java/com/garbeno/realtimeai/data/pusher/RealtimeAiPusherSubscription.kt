package com.garbeno.realtimeai.data.pusher

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Represents a Realtime AI Pusher channel subscription with its own state management.
 *
 * Equality is based on [channelName].
 *
 * @param channelName The Pusher channel name
 * @param bindTranscription Whether transcription events should be bound for this channel
 */
class RealtimeAiPusherSubscription(
    val channelName: String,
    private var bindTranscription: Boolean
): PrivateChannelEventListener {
    /** Whether transcription events are bound for this channel (the manager reads and sets it). */
    val isBindTranscription: Boolean get() = bindTranscription

    fun setBindTranscription(bind: Boolean) {
        bindTranscription = bind
    }

    /**
     * The state starts as CONNECTING. Callbacks and mark methods just overwrite it with no
     * transition checks, so any state can follow any other.
     */
    private val _state = MutableStateFlow(RealtimeAiConnectionManager.State.CONNECTING)
    val state: StateFlow<RealtimeAiConnectionManager.State> = _state.asStateFlow()

    /**
     * tryEmit never suspends. With no collectors, events are discarded. Once 256 events are
     * pending for the slowest collector, newer ones are dropped.
     */
    private val _events = MutableSharedFlow<PusherEvent>(
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val events: SharedFlow<PusherEvent> = _events.asSharedFlow()

    /** Forwards a received channel event to [events]. */
    override fun onEvent(event: PusherEvent?) {
        event?.let {
            // The tryEmit result is ignored, so dropped events are lost without notice.
            _events.tryEmit(event)
        }
    }

    /** Marks this subscription as connected. */
    override fun onSubscriptionSucceeded(channelName: String?) {
        _state.value = RealtimeAiConnectionManager.State.CONNECTED
    }

    /** Marks this subscription as in error state. */
    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        _state.value = RealtimeAiConnectionManager.State.ERROR
    }

    /** The channel is subscribed again after the client reconnected (the manager's call for its reconnecting channels). */
    fun resubscribe(channelName: String) = onSubscriptionSucceeded(channelName)

    fun markReconnecting() {
        _state.value = RealtimeAiConnectionManager.State.RECONNECTING
    }

    /** Mark this subscription as connecting. */
    fun markConnecting() {
        _state.value = RealtimeAiConnectionManager.State.CONNECTING
    }

    /** Mark this subscription as in error state. */
    fun markError() {
        _state.value = RealtimeAiConnectionManager.State.ERROR
    }

    /** Mark this subscription as disconnected. */
    fun markDisconnected() {
        _state.value = RealtimeAiConnectionManager.State.DISCONNECTED
    }

    /**
     * Two instances with different bindTranscription or state are still equal, so a set keeps one
     * subscription per channel.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is RealtimeAiPusherSubscription) return false
        return other.channelName == channelName
    }

    override fun hashCode(): Int = channelName.hashCode()

    override fun toString(): String =
        "${RealtimeAiPusherSubscription::class.java.simpleName}(channelName=$channelName, state=${state.value})"
}
