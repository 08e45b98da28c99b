/*
 * Subscribes to per-call Ably channels, turns their messages into repository writes, and maps Ably
 * connection and channel states to RealtimeAiConnectionManager.State. observeState registers a
 * listener per channel, and that listener hands each message to processMessage. There, calldata
 * and nlp-events are parsed and saved right away, while partial and final transcriptions are saved
 * only when the channel's shared binding flag is true. Each save is skipped when analytics already
 * tracks the message's send_uuid. The binding map links the public methods: observeState creates
 * entries, connect switches transcription off for a known channel, and the disconnect methods
 * unsubscribe and drop entries.
 */
package com.garbeno.realtimeai.data.ably

import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.analytics.RealtimeEventsAnalytics
import com.garbeno.common.Utils
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager.State
import com.garbeno.realtimeai.data.RealtimeAiRepository
import com.squareup.moshi.Moshi
import io.ably.lib.realtime.ChannelState
import io.ably.lib.realtime.ConnectionState
import io.ably.lib.types.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.runBlocking

internal class RealtimeAiAblyManagerImpl(
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val appLog: AppLog,
    moshi: Moshi,
    private val realtimeAiRepository: RealtimeAiRepository,
    private val realtimeEventsAnalytics: RealtimeEventsAnalytics,
    private val timeProvider: TimeProvider,
) : RealtimeAiConnectionManager {

    /**
     * A mutable holder shared by the map and the listener closure, so changing value takes effect
     * on an already registered listener without resubscribing.
     */
    data class BindTranscription(var value: Boolean)

    companion object {
        private val TAG = RealtimeAiAblyManagerImpl::class.java.simpleName
    }

    /**
     * Time of the last logged transcription parse error, used to throttle that log; starts at 0.
     */
    private var lastParseErrorLogMs = 0L

    private val transcriptionAdapter = moshi.adapter(Transcription::class.java)
    private val callAiLegAdapter = moshi.adapter(CallAiLeg::class.java)
    private val nlpEventsAdapter = moshi.adapter(NlpEventsJson::class.java)

    /**
     * Keyed by the Ably channel name, not by shortKey.
     */
    private val transcriptionBindings = mutableMapOf<String, BindTranscription>()

    /**
     * Blocks the thread that delivers the message until processMessage finishes, so messages on
     * that thread are handled one at a time.
     */
    private val handleIncomingMessage: (BindTranscription, Message) -> Unit =
        res@{ bindTranscription: BindTranscription, message: Message ->
            runBlocking {
                processMessage(message, bindTranscription)
            }
        }

    private suspend fun processMessage(
        message: Message,
        bindTranscription: BindTranscription,
    ) {
        val raw = message.data.toString()
        // partial and final fall through to the transcription handling below; calldata and
        // nlp-events return inside their branches, and any other name is dropped.
        when (message.name) {
            "partial", "final" -> Unit

            "calldata" -> {
                appLog.logDebug(tag = TAG, message = "Received ably calldata event: $raw")
                val callAiLeg: CallAiLeg? = try {
                    callAiLegAdapter.fromJson(raw)
                } catch (e: Exception) {
                    appLog.logError(tag = TAG, message = "Ably calldata parse exception: $raw", error = e)
                    null
                }
                // A parse that throws or yields null drops the message without saving anything.
                if (callAiLeg == null) return
                val sendUuid = callAiLeg.send_uuid
                // Duplicate detection relies on analytics having tracked the send_uuid, so a
                // redelivered message is not saved twice.
                if (realtimeEventsAnalytics.isTracked(sendUuid)) {
                    appLog.logDebug(tag = TAG, message = "Message with $sendUuid has already been processed")
                    return
                }
                realtimeAiRepository.saveAblyCallAiLeg(callAiLeg)
                return
            }

            "nlp-events" -> {
                appLog.logDebug(tag = TAG, message = "Received ably nlp-events event: $raw")
                var listNlpEvent: List<NlpEvent>? = null
                var sendUuid: String? = null
                try {
                    val event = nlpEventsAdapter.fromJson(raw)
                    sendUuid = event?.send_uuid
                    listNlpEvent = event?.parseEvents()
                } catch (e: Exception) {
                    appLog.logError(tag = TAG, message = "Ably nlp-events parse exception: $raw", error = e)
                    return
                }
                // Also covers a null parsed event or null parseEvents result, both of which leave
                // the list null.
                if (listNlpEvent == null) return
                if (realtimeEventsAnalytics.isTracked(sendUuid)) {
                    appLog.logDebug(tag = TAG, message = "Message with $sendUuid has already been processed")
                    return
                }
                realtimeAiRepository.saveAblyNlpEvents(listNlpEvent)
                return
            }

            else -> return
        }

        // Transcription is gated per channel, but calldata and nlp-events above are handled
        // whatever the flag is.
        if (!bindTranscription.value) return

        val isFinal = message.name == "final"
        // The raw transcription payload is logged only in debug-signed builds, unlike calldata and
        // nlp-events, which are always logged.
        if (Utils.isDebugSigned()) {
            appLog.logDebug(tag = TAG, message = "Received ably transcription ${message.name} event: $raw")
        }
        val transcription = try {
            transcriptionAdapter.fromJson(raw)
        } catch (e: Exception) {
            // Log parse failures at most once every 10 seconds
            val now = timeProvider.currentTimeMillis()
            // Example: an error logged at now=100000 suppresses another at 105000 (difference
            // 5000) and allows one at 110001.
            if (now - lastParseErrorLogMs > 10_000L) {
                lastParseErrorLogMs = now
                appLog.logError(tag = TAG, message = "Ably transcription parse exception: $raw", error = e)
            }
            null
        } ?: return
        if (realtimeEventsAnalytics.isTracked(transcription.send_uuid)) {
            appLog.logDebug(
                tag = TAG,
                message = "Message with ${transcription.send_uuid} has already been processed",
            )
            return
        }
        realtimeAiRepository.saveAblyTranscription(transcription, isFinal)
    }

    /**
     * Every colon in shortKey becomes a dash before the suffix is added, so "ab:cd" gives
     * "ab-cd:ai".
     */
    private fun channelName(shortKey: String): String = shortKey.replace(":", "-") + ":ai"

    override suspend fun connect(shortKey: String) {
        val channel = channelName(shortKey)
        // Only flips an existing binding off and subscribes to nothing; for an unknown channel it
        // does nothing.
        transcriptionBindings[channel]?.value = false
    }

    override suspend fun observeState(
        shortKey: String,
        bindTranscription: Boolean,
    ): Flow<State> {
        val channelName = channelName(shortKey)

        // Reuses an existing holder so listeners from earlier calls see the new flag, then
        // overwrites it with the latest value.
        val transcriptionBinding = transcriptionBindings.computeIfAbsent(channelName) {
            BindTranscription(bindTranscription)
        }
        transcriptionBinding.value = bindTranscription
        // combine emits only after both flows have emitted once, then again on each change of
        // either.
        return combine(
            ablySubscriptionManager.connectionState,
            ablySubscriptionManager.subscribeToChannelWithState(
                channelName = channelName,
                messageListenerOverride = { handleIncomingMessage(transcriptionBinding, it) }
            )
        ) { connectionState, channelState ->
            when (connectionState) {
                // The channel state counts only while the connection is connected; a null channel
                // state means it is not yet known and is reported as CONNECTING.
                ConnectionState.connected -> when (channelState) {
                    ChannelState.initialized, ChannelState.attaching, null -> State.CONNECTING
                    ChannelState.attached -> State.CONNECTED
                    ChannelState.detaching, ChannelState.detached -> State.DISCONNECTED
                    ChannelState.failed -> State.ERROR
                    ChannelState.suspended -> State.RECONNECTING
                }
                ConnectionState.initialized, ConnectionState.connecting -> State.CONNECTING
                ConnectionState.disconnected, ConnectionState.suspended -> State.RECONNECTING
                ConnectionState.closing, ConnectionState.closed -> State.DISCONNECTED
                ConnectionState.failed -> State.ERROR
            }
        }
    }

    /** Leaves every channel observeState subscribed. */
    override suspend fun disconnectAll() {
        // Iterates a snapshot of the keys, then clears the map so later observeState calls start
        // with fresh holders.
        transcriptionBindings.keys.toList().forEach { ablySubscriptionManager.unsubscribeFromChannel(it) }
        transcriptionBindings.clear()
    }

    override suspend fun disconnect(shortKey: String) {
        val channelName = channelName(shortKey)
        ablySubscriptionManager.unsubscribeFromChannel(channelName)
        // Dropping the holder means a later observeState for the same key creates a new one.
        transcriptionBindings.remove(channelName)
    }
}
