/*
 * Keeps the current user's Pusher private channels subscribed and routes every incoming event to
 * the matching processor or payload pipeline. Construction starts two collectors in externalScope.
 * The first connects or disconnects when the user changes, and the second re-subscribes on client
 * lifecycle events. Subscribing waits for a connected socket id and bulk-authorizes the channel
 * names through ChannelAuthApi. It then stores the returned tokens on the client and subscribes
 * with this object as listener, so those channels' events arrive in onEvent. onEvent decodes the
 * event with Moshi and can feed the call, affinity and connected-endpoint processors, plus at most
 * one type/event branch.
 */
package com.garbeno.core.data.pusher

import com.garbeno.analytics.RealtimeEventsAnalytics
import com.garbeno.core.data.network.api.ChannelAuthApi
import com.garbeno.core.data.network.api.bulkChannelAuth
import com.garbeno.core.data.network.model.BulkChannelAuthItemData
import com.garbeno.core.data.network.model.PusherPayloadMembership
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.PusherCallPayload
import com.garbeno.core.data.payload.PusherCallPayloadProcessor
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DataAnonymizer
import com.garbeno.core.util.filterNotNullValues
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Serves as both the subscription manager and the channel event listener, which is why it passes
 * itself to the client when subscribing.
 */
internal class PusherSubscriptionManagerImpl(
    private val appLog: AppLog,
    private val callPayloadProcessor: PusherCallPayloadProcessor,
    private val channelAuthApi: ChannelAuthApi,
    private val channelDao: ChannelDao,
    private val channelRepository: ChannelRepository,
    private val conversationUpdateProcessor: PusherConversationUpdateProcessor,
    private val externalScope: CoroutineScope,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val json: Json,
    moshi: Moshi,
    private val pusherClient: PusherClient,
    private val pusherConnectedOperationRunner: PusherConnectedOperationRunner,
    private val pusherConnectedEndPointProcessor: PusherConnectedEndPointProcessor,
    private val pusherAffinityPayloadProcessor: PusherAffinityPayloadProcessor,
    private val userRepository: UserRepository,
    private val payloadPipeline: PayloadPipeline,
    private val realtimeEventsAnalytics: RealtimeEventsAnalytics
) : PusherSubscriptionManager, PrivateChannelEventListener {

    /**
     * Turns each per-channel auth result back into a JSON string, the form updateChannelTokens
     * receives.
     */
    private val bulkChannelAuthItemAdapter: JsonAdapter<BulkChannelAuthItemData> =
        moshi.adapter(BulkChannelAuthItemData::class.java)
    private val dataAnonymizer = DataAnonymizer()
    /**
     * Decodes the raw event data string into the Payload whose data fields drive every routing
     * decision in onEvent.
     */
    private val payloadAdapter: JsonAdapter<Payload> = moshi.adapter(Payload::class.java)
    private val pusherPayloadMembershipAdapter: JsonAdapter<PusherPayloadMembership> =
        moshi.adapter(PusherPayloadMembership::class.java)

    /**
     * Both collectors start as soon as the object is built and run for as long as externalScope is
     * active.
     */
    init {
        externalScope.launch {
            // Emissions that repeat the previous user.key are dropped, so a change to
            // isPusherEnabled alone for the same key does not reach this block.
            userRepository.observeUser()
                .distinctUntilChangedBy { user -> user.key }
                .collect { user ->
                    if (!user.isPusherEnabled) {
                        appLog.logInfo(TAG, "Pusher is disabled for this user")
                        // This call only launches a coroutine that re-reads the user and
                        // unsubscribes, so it returns before any channel is released.
                        unsubscribeFromAllSubscribedUserChannels()
                        // Disconnect pusher client
                        pusherClient.disconnect()
                        return@collect
                    }

                    // Connecting first lets the bulk step's runWhenConnected obtain a socket id;
                    // the channel list is read after the connect call.
                    pusherClient.connect()
                    val channels = getAllPusherChannelsToSubscribe(user = user)
                    // Subscribe to all user channels
                    bulkAuthAndSubscribeToPusherChannels(channels)
                }
        }

        externalScope.launch {
            // Re-subscribe to the user channels on pusher lifecycle events
            pusherClient.lifecycleEvents.collect {
                // Takes the user current at the time of the lifecycle event; this collector does
                // not check isPusherEnabled.
                val user = userRepository.observeUser().first()

                val channels = getAllPusherChannelsToSubscribe(user = user)

                // Drops the existing subscriptions so the same names are subscribed again with
                // tokens fetched for the socket id current when the connected operation runs.
                pusherClient.unsubscribeFromChannels(channels)
                bulkAuthAndSubscribeToPusherChannels(channels)
            }
        }
    }

    private suspend fun bulkAuthAndSubscribeToPrivateChannels(
        pusherClientSocketId: String,
        privateChannelNames: List<String>
    ) {
        // With no names there is nothing to authorize, so no network request is made.
        if (privateChannelNames.isEmpty()) return

        try {
            // The result map keeps the keys the API returned; mapValues only re-serializes each
            // value, so tokens stay paired with their channel names.
            val responseMap = channelAuthApi.bulkChannelAuth(pusherClientSocketId, privateChannelNames) { e ->
                appLog.logError(TAG, "Exception occurred during bulk channel authorization or subscription", e)
            }
            val authDataJsonMap = responseMap.mapValues { bulkChannelAuthItemAdapter.toJson(it.value) }
            pusherClient.updateChannelTokens(authDataJsonMap)
            pusherClient.subscribeToChannels(privateChannelNames, this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Exception occurred during bulk channel authorization or subscription", e)
        }
    }

    /**
     * Order is the user's private channel, the user's update channel, then one name per stored
     * channel from a single DAO snapshot; duplicates are not removed.
     */
    private suspend fun getAllPusherChannelsToSubscribe(
        user: User
    ): List<String> = buildList {
        add(user.privateChannel)
        add(user.privateUpdateChannel)
        addAll(channelDao.observeChannels().first().map { it.asDomainModel().privateChannelName })
    }

    override suspend fun bulkAuthAndSubscribeToPusherChannels(channelNames: List<String>) {
        // The operation receives a socket-id wrapper, and only its value is passed to the
        // authorization step.
        pusherConnectedOperationRunner.runWhenConnected { pusherClientSocketId ->
            bulkAuthAndSubscribeToPrivateChannels(pusherClientSocketId.value, channelNames)
        }
    }

    /**
     * Fire-and-forget: the caller cannot await completion, and the channel list is rebuilt from
     * the latest user and DAO snapshot.
     */
    override fun unsubscribeFromAllSubscribedUserChannels() {
        externalScope.launch {
            val user = userRepository.observeUser().first()
            pusherClient.unsubscribeFromChannels(getAllPusherChannelsToSubscribe(user = user))
        }
    }

    override suspend fun subscribe(channelName: String, listener: PrivateChannelEventListener) {
        pusherClient.subscribeToChannel(channelName, listener)
    }

    // Handles an incoming pusher event
    override fun onEvent(event: PusherEvent?) {
        // The remote-config switch is checked before any parsing, so a disabled flag drops every
        // event cheaply.
        if (getRcValue.getBooleanValue(RemoteConfigKeys.DISABLE_PUSHER)) {
            appLog.logWarning(tag = TAG, "Pusher event received, but disabled")
            return
        }
        // A null event or one without data is ignored.
        val eventPayloadJson = event?.data ?: return
        val eventPayload = try {
            appLog.logDebug(TAG, "Deserializing PUSHER event...")
            payloadAdapter.fromJson(eventPayloadJson) ?: return
        } catch (exception: Exception) {
            appLog.logError(TAG, "Exception processing PUSHER event", exception)
            return
        }
        val data = eventPayload.data
        // Events whose sendUuid is already tracked are skipped entirely, including the call and
        // affinity handling below. A null sendUuid makes the comparison false, so such events
        // always continue.
        if (data.sendUuid?.let(realtimeEventsAnalytics::isTracked) == true) {
            appLog.logDebug(TAG, "Message with ${data.sendUuid} has already been processed")
            return
        }
        appLog.logInfo(
            TAG,
            "Received PUSHER event, type: ${data.type}, data: ${dataAnonymizer.anonymizeJson(event.data)}"
        )

        // The call, affinity and connected-endpoint checks run independently of the when below, so
        // one event can reach several processors and also one branch.
        data.call?.let { callData ->
            val pusherPayload = PusherCallPayload(
                data = callData,
                type = PusherType.CALL.type,
                e2eTimestamp = data.e2eCallTimestamps,
                connectedEndpoint = data.connectedEndpoint
            )
            callPayloadProcessor.process(payload = pusherPayload)
        }

        data.affinity?.let {
            pusherAffinityPayloadProcessor.process(payload = it, type = PusherType.AFFINITY.type)
        }

        if (data.connectedEndpoint != null && data.userId != null) {
            pusherConnectedEndPointProcessor.process(payload = data, type = PusherType.CONNECTED_ENDPOINT.type)
        }

        when {
            data.type == "system_message" -> {
                // Returning here ends onEvent, so a system message without a text message never
                // falls through to the generic else branch.
                val textMessage = data.textMessage ?: return
                val payloadContentData = mapOf(
                    "pusher_data" to eventPayloadJson,
                    "pusher_payload_type" to data.type,
                    "key" to textMessage.feed_key
                )
                payloadPipeline.process(payload = UniversalPayload(payloadContentData, data.type))
            }

            data.type == "channel" && data.event in setOf("member_add", "member_remove", "delete") -> {
                val payloadContentData = mapOf(
                    "event" to data.event,
                    "channel_key" to data.channelKey
                )
                // Null values are dropped, so a missing channel key produces a payload with only
                // the "event" entry.
                payloadPipeline.process(payload = UniversalPayload(payloadContentData.filterNotNullValues(), data.type))
            }

            data.type == "conference_update" -> {
                conversationUpdateProcessor.process(data.feedItem ?: return, "update_invite")
            }

            data.type == "feed_item_update" || data.type == "text_message" -> {
                // feedItem takes precedence. For example, a "text_message" event carrying both
                // uses feedItem's feed_key.
                val mediator = data.feedItem ?: data.textMessage ?: return
                val payloadContentData = mapOf(
                    "pusher_data" to eventPayloadJson,
                    "pusher_payload_type" to data.type,
                    "key" to mediator.feed_key
                )
                payloadPipeline.process(payload = UniversalPayload(payloadContentData, "incoming_message"))
            }

            data.type == "channel" && data.event == "create" -> {
                val channelKey = data.channelKey ?: return
                // The channel is fetched first so the local store holds it. Only the first
                // observed value is used, and a null channel or name leaves it unsubscribed.
                externalScope.launch {
                    channelRepository.fetchChannel(channelKey = channelKey)
                    channelRepository.observeChannel(channelKey = channelKey).map { channel ->
                        channel?.privateChannelName
                    }.firstOrNull()?.let { privateChannelName ->
                        subscribe(privateChannelName, this@PusherSubscriptionManagerImpl)
                    }
                }
            }

            data.type == "thread" && data.event == "member_add" -> {
                val payloadContentData = mapOf(
                    "target_key" to (eventPayload.data.targetKey ?: ""),
                    "thread_member" to pusherPayloadMembershipAdapter.toJson(eventPayload.data.membership)
                )
                payloadPipeline.process(payload = UniversalPayload(payloadContentData, "thread_member_add"))
            }

            data.type == "thread" && data.event == "member_remove" -> {
                val payloadContentData = mapOf("parent_feed_short_key" to (eventPayload.data.parentFeedShortKey ?: ""))
                payloadPipeline.process(UniversalPayload(payloadContentData, "thread_member_remove"))
            }

            data.type == "channel" && data.event == "affinity" -> {
                val channelKey = data.channelKey ?: return
                val payloadContentData = mapOf(
                    "channel_key" to channelKey,
                    "date_accessed" to (data.membership?.date_accessed?.toString() ?: ""),
                    "type" to data.type
                )
                payloadPipeline.process(payload = UniversalPayload(payloadContentData, data.event))
            }

            data.type == "thread" && data.event == "affinity" -> {
                val payloadContentData = mapOf(
                    "date_accessed" to (data.membership?.date_accessed?.toString() ?: ""),
                    "thread_id" to (data.id ?: return),
                    "type" to data.type
                )
                payloadPipeline.process(payload = UniversalPayload(payloadContentData, data.event))
            }

            else -> {
                // Reached for any unmatched type/event. The raw JSON must have an object under
                // "data", otherwise the non-null assertion or jsonObject throws out of onEvent,
                // since this code is outside the earlier try.
                val dataJsonObject = json
                    .parseToJsonElement(eventPayloadJson)
                    .jsonObject["data"]!!
                    .jsonObject

                payloadPipeline.process(UniversalPayloadJson(dataJsonObject))
            }
        }
    }

    /**
     * Goes through the same wait-for-connection and bulk-authorization path as the user channels.
     */
    override suspend fun subscribeAll(channelNames: List<String>) = bulkAuthAndSubscribeToPusherChannels(channelNames)

    override fun disconnect() = pusherClient.disconnect()

    override fun unsubscribeAll(channelNames: List<String>) {
        pusherClient.unsubscribeFromChannels(channelNames = channelNames)
    }

    override suspend fun unsubscribe(channelName: String) {
        pusherClient.unsubscribeFromChannel(channelName = channelName)
    }

    // Channel subscription succeeded
    override fun onSubscriptionSucceeded(channelName: String?) {
        appLog.logDebug(TAG, "Successfully subscribed to $channelName")
    }

    // Channel authentication failed
    override fun onAuthenticationFailure(message: String?, cause: Exception?) {
        appLog.logError(TAG, "Error authenticating pusher channel! $message", cause)
    }

    /**
     * Same effect as unsubscribe, but callable outside a coroutine.
     */
    override fun releaseChannel(channelName: String) {
        pusherClient.unsubscribeFromChannel(channelName = channelName)
    }

    /**
     * Supplies the type strings handed to the call, affinity and connected-endpoint processors.
     */
    enum class PusherType(val type: String) {
        AFFINITY("affinity"),
        CALL("call"),
        CONNECTED_ENDPOINT("connected_endpoint"),
        TYPING("typing"),
        USER("user")
    }

    companion object {
        private val TAG = PusherSubscriptionManagerImpl::class.java.simpleName
    }
}
