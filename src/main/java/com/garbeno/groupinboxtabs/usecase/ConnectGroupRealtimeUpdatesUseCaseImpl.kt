/*
 * Subscribes a group to realtime payloads over whichever of Ably and Pusher the current user has
 * enabled, and forwards each payload whose send_uuid is not already tracked to the caller's
 * callback. Each provider writes its own boolean state flow, and a combine of the two reports true
 * to the caller while either one is connected. The Realtime AI state is observed for the same
 * group. The returned Result's cleanup runs on the external scope, resets those flags,
 * unsubscribes the enabled providers and disconnects the AI connection.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.analytics.RealtimeEventsAnalytics
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.domain.RealtimeAiConnectionUseCase
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import io.ably.lib.realtime.ChannelState
import io.ably.lib.types.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Connects to group realtime updates (Ably and Pusher) and to the
 * group's Realtime AI connection.
 */
internal class ConnectGroupRealtimeUpdatesUseCaseImpl(
    private val userRepository: UserRepository,
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val networkJson: Json,
    private val realtimeEventsAnalytics: RealtimeEventsAnalytics,
    private val appLog: AppLog,
    private val pusherSubscriptionManager: PusherSubscriptionManager,
    private val externalScope: CoroutineScope,
    private val realtimeAiConnection: RealtimeAiConnectionUseCase,
) : ConnectGroupRealtimeUpdatesUseCase {

    companion object {
        /**
         * Uses the interface's simple name, not the implementation class's, as the log tag.
         */
        private val TAG = ConnectGroupRealtimeUpdatesUseCase::class.java.simpleName
    }

    override suspend operator fun invoke(
        groupShortKey: String,
        subscriptionScope: CoroutineScope,
        onReceivePayload: (JsonElement) -> Unit,
        onRealtimeProviderConnectionChange: (Boolean) -> Unit,
    ): ConnectGroupRealtimeUpdatesUseCase.Result {
        // Only the first user emission is read, so the enabled providers are fixed for this
        // connection and the same flags are handed to cleanup.
        val user = userRepository.observeUser().first()

        val ablyState = MutableStateFlow(false)
        val pusherState = MutableStateFlow(false)

        if (user.isAblyEnabled) {
            // The collect runs inside subscriptionScope, so cancelling that scope stops state
            // updates. Only the attached state maps to true; any other channel state sets false.
            subscriptionScope.launch {
                val channelName = buildChannelName(groupShortKey)
                ablySubscriptionManager
                    .subscribeToChannelWithState(channelName) { message ->
                        handleAblyMessage(message, onReceivePayload)
                    }
                    .collect { channelState ->
                        ablyState.value = (channelState == ChannelState.attached)
                    }
            }
        }

        if (user.isPusherEnabled) {
            val channelName = buildPrivateChannelName(groupShortKey)
            // Pusher connection state comes only from listener callbacks: subscription success
            // sets true and authentication failure sets false.
            pusherSubscriptionManager.subscribe(
                channelName,
                object : PrivateChannelEventListener {
                    override fun onEvent(event: PusherEvent?) {
                        event?.data?.let { rawData ->
                            val jsonData = networkJson.parseToJsonElement(rawData)
                            val jObj = jsonData.jsonObject
                            // For Pusher, only the inner "data" element is deduplicated and
                            // forwarded. For Ably, the top-level JSON is used.
                            val messageObject = jObj["data"]
                            messageObject?.let {
                                val sendUuid = messageObject.extractStringField("send_uuid")
                                if (realtimeEventsAnalytics.isTracked(sendUuid)) {
                                    appLog.logDebug(TAG, "Message with $sendUuid has already been processed")
                                    // Because let is inline, this return leaves onEvent itself, so
                                    // a tracked message is dropped.
                                    return
                                }
                                onReceivePayload(it)
                            }
                        }
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        pusherState.value = true
                        appLog.logDebug(TAG, "Successfully subscribed to $channelName")
                    }

                    override fun onAuthenticationFailure(message: String?, exception: Exception?) {
                        pusherState.value = false
                        appLog.logError(TAG, "Error authenticating pusher channel! $message", exception)
                    }
                }
            )
        }

        // Realtime AI connection for the group
        realtimeAiConnection.observeState(
            groupShortKey,
            false,
        )

        // Both flows start false, so the first report is false. Ably attached then Pusher
        // subscribed gives (true,false) then (true,true), which reports true twice, so the
        // callback can see repeated values.
        combine(ablyState, pusherState) { ablyConnected, pusherConnected -> ablyConnected || pusherConnected }
            .onEach { connected -> onRealtimeProviderConnectionChange(connected) }
            .launchIn(subscriptionScope)

        // Invoking the returned Result's lambda is what starts cleanup.
        return ConnectGroupRealtimeUpdatesUseCase.Result {
            launchCleanup(ablyState, groupShortKey, pusherState, user.isAblyEnabled, user.isPusherEnabled)
        }
    }

    /**
     * Example: "ab:cd" becomes "ab-cd:main".
     */
    private fun buildChannelName(shortKey: String): String =
        "${shortKey.replace(":", "-")}:main"

    /**
     * Example: "ab:cd" becomes "private-ab-cd".
     */
    private fun buildPrivateChannelName(shortKey: String): String =
        "private-${shortKey.replace(":", "-")}"

    /**
     * Yields null when the field is absent or JSON null. jsonObject throws if the receiver is not
     * an object.
     */
    private fun JsonElement.extractStringField(name: String): String? =
        this.jsonObject[name]?.jsonPrimitive?.contentOrNull

    private fun handleAblyMessage(
        message: Message,
        onReceivePayload: (JsonElement) -> Unit,
    ) {
        // The data is stringified and parsed with no catch, so a non-JSON payload throws here.
        val rawData = message.data.toString()
        val rawJson = networkJson.parseToJsonElement(rawData)
        val sendUuid = rawJson.extractStringField("send_uuid")
        if (realtimeEventsAnalytics.isTracked(sendUuid)) {
            appLog.logDebug(TAG, "Message with $sendUuid has already been processed")
            return
        }
        onReceivePayload(rawJson)
    }

    /**
     * Runs cleanup on [externalScope]: the Ably subscription, the Pusher
     * subscription and the Realtime AI connection for [groupShortKey].
     * Only the providers given by [ablyEnabled] and [pusherEnabled] are unsubscribed.
     */
    private fun launchCleanup(
        ablyState: MutableStateFlow<Boolean>,
        groupShortKey: String,
        pusherState: MutableStateFlow<Boolean>,
        ablyEnabled: Boolean,
        pusherEnabled: Boolean,
    ) {
        // Runs on externalScope rather than subscriptionScope, so cleanup does not depend on the
        // subscription scope still being active.
        externalScope.launch {
            if (ablyEnabled) {
                // The flag is cleared before unsubscribing, so the combined status can drop to
                // false while the combine collector is still running.
                ablyState.value = false
                val channelName = buildChannelName(groupShortKey)
                ablySubscriptionManager.unsubscribeFromChannel(channelName)
            }

            if (pusherEnabled) {
                pusherState.value = false
                pusherSubscriptionManager.releaseChannel(
                    buildPrivateChannelName(groupShortKey)
                )
            }

            // Disconnects the AI connection regardless of the provider flags.
            realtimeAiConnection.disconnect(groupShortKey)
        }
    }
}
