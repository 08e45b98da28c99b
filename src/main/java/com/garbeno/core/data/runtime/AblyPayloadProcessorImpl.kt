/*
 * Handles raw realtime messages from Ably: it wraps each string, deserializes it with Moshi into a
 * Payload and routes it by its fields to a specialised processor or to the shared payload
 * pipeline. A remote-config flag can switch all handling off. Messages whose send UUID the
 * analytics tracker already reports as tracked are dropped before any routing. The
 * connected-endpoint and affinity handlers run independently of the main if/else chain, which then
 * picks at most one route by call presence, type and event. Channel creation runs asynchronously
 * on the external scope and ends in the caller's subscribe callback.
 */
package com.garbeno.core.data.runtime

import com.garbeno.ably.data.AblyPayloadProcessor
import com.garbeno.analytics.RealtimeEventsAnalytics
import com.garbeno.core.data.network.model.PusherPayloadMembership
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.PusherCallPayload
import com.garbeno.core.data.payload.PusherCallPayloadProcessor
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.pusher.Payload
import com.garbeno.core.data.pusher.PusherAffinityPayloadProcessor
import com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor
import com.garbeno.core.data.pusher.PusherConversationUpdateProcessor
import com.garbeno.core.data.pusher.PusherSubscriptionManagerImpl.PusherType
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.util.DataAnonymizer
import com.garbeno.core.util.filterNotNullValues
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Keeps no mutable state of its own, so each call to onPayloadReceived is handled on its own apart
 * from the duplicate check against realtimeEventsAnalytics.
 */
internal class AblyPayloadProcessorImpl(
    private val appLog: AppLog,
    private val callPayloadProcessor: PusherCallPayloadProcessor,
    private val channelRepository: ChannelRepository,
    private val conversationUpdateProcessor: PusherConversationUpdateProcessor,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val externalScope: CoroutineScope,
    private val json: Json,
    moshi: Moshi,
    private val pusherAffinityPayloadProcessor: PusherAffinityPayloadProcessor,
    private val pusherConnectedEndPointProcessor: PusherConnectedEndPointProcessor,
    private val payloadPipeline: PayloadPipeline,
    private val realtimeEventsAnalytics: RealtimeEventsAnalytics
) : AblyPayloadProcessor {

    private val dataAnonymizer = DataAnonymizer()
    /**
     * Parses the wrapped string built below, so the adapter sees a top-level object whose data
     * field holds the Ably message.
     */
    private val payloadAdapter = moshi.adapter(Payload::class.java)
    /**
     * Used only to re-serialize the membership of a thread member_add message into a string for
     * the pipeline map.
     */
    private val membershipAdapter = moshi.adapter(PusherPayloadMembership::class.java)

    override fun onPayloadReceived(payloadString: String, subscribeToChannel: (channelKey: String) -> Unit) {
        // The flag is read on each call before any parsing, so a disabled processor neither logs
        // content nor reaches any processor.
        if (getRcValue.getBooleanValue(RemoteConfigKeys.DISABLE_ABLY)) {
            appLog.logDebug(logTag, "Ably event received, but disabled")
            return
        }

        // Ably payload does not have this JSON wrapper
        val ablyPayload = "{\"data\":$payloadString}"

        // Malformed JSON is logged and the message is dropped; a null result from the adapter is
        // dropped without a log.
        val payload = try {
            appLog.logDebug(logTag, "Deserializing Ably event...")
            payloadAdapter.fromJson(ablyPayload)
        } catch (e: Exception) {
            appLog.logError(logTag, "Exception processing Ably event", e)
            return
        }
        if (payload == null) {
            return
        }
        // Logs the anonymized original string rather than the wrapper.
        appLog.logInfo(logTag, "Received Ably event, type: ${payload.data.type}, data: ${dataAnonymizer.anonymizeJson(payloadString)}")

        val data = payload.data
        val uuid = data.sendUuid

        // A message without sendUuid is never treated as a duplicate.
        if (uuid != null && realtimeEventsAnalytics.isTracked(uuid)) {
            appLog.logDebug(logTag, "Message with $uuid has already been processed")
            return
        }

        /* Connected EndPoint */
        if (data.connectedEndpoint != null && data.userId != null) {
            // This check sits outside the chain below, so a message carrying both a connected
            // endpoint and a call reaches this processor and the call processor.
            pusherConnectedEndPointProcessor.process(data, PusherType.CONNECTED_ENDPOINT.type)
        }

        /* Pusher Affinity Logic */
        if (data.affinity != null) {
            pusherAffinityPayloadProcessor.process(
                data.affinity,
                PusherType.AFFINITY.type
            )
        }

        /* Call Logic */
        if (data.call != null) {
            // A present call takes priority over every type-based branch, whatever data.type says.
            callPayloadProcessor.process(
                PusherCallPayload(
                    data.call,
                    PusherType.CALL.type,
                    data.e2eCallTimestamps,
                    data.connectedEndpoint
                )
            )
        } else if (data.type == "system_message") {
            // A system message without textMessage returns early, so the finish log below is
            // skipped.
            val feedItem = data.textMessage ?: return
            val dataMap = mapOf(
                "pusher_data" to ablyPayload,
                "pusher_payload_type" to data.type,
                "key" to feedItem.feed_key
            )
            payloadPipeline.process(UniversalPayload(dataMap, "system_message"))
        } else if (data.type == "channel" && listOf(
                "member_add",
                "member_remove",
                "delete"
            ).contains(data.event)
        ) {
            // filterNotNullValues removes a missing channel key, so for event "delete" with no
            // channelKey the map is just {"event": "delete"}.
            val dataMap = mapOf(
                "event" to data.event,
                "channel_key" to data.channelKey
            ).filterNotNullValues()
            payloadPipeline.process(UniversalPayload(dataMap, "channel"))
        } else if (data.type == "conference_update") {
            data.feedItem?.let { conversationUpdateProcessor.process(it, "update_invite") }
        } else if (data.type == "feed_item_update" || data.type == "text_message") {
            // feedItem is preferred over textMessage, and pusher_data carries the wrapped string,
            // not payloadString.
            val feedItem = data.feedItem ?: data.textMessage ?: return
            val dataMap: Map<String, String?> = mapOf(
                "pusher_data" to ablyPayload, // payload JSON is wrapped by {"data": {PAYLOAD}}
                "pusher_payload_type" to data.type,
                "key" to feedItem.feed_key,
            )
            payloadPipeline.process(UniversalPayload(dataMap, "incoming_message"))
        } else if (data.type == "channel" && data.event == "create") {
            val channelKey = data.channelKey ?: return
            // Runs on externalScope so it outlives this call. fetchChannel finishes before
            // observation starts, and first() takes one emission only. A null channel or a null
            // ablyChannelName means subscribeToChannel is never called, and the callback runs
            // inside the coroutine.
            externalScope.launch {
                channelRepository.fetchChannel(channelKey)
                channelRepository.observeChannel(channelKey).map {
                    it?.ablyChannelName
                }.first()?.let {
                    subscribeToChannel(it)
                }
            }
        } else if (data.type == "thread" && data.event == "member_add") {
            val threadMember = data.membership
            // A missing target key becomes an empty string, so the message is still forwarded.
            val targetKey = data.targetKey ?: ""
            val dataMap: Map<String, String?> = mapOf(
                "target_key" to targetKey,
                "thread_member" to membershipAdapter.toJson(threadMember)
            )
            payloadPipeline.process(UniversalPayload(dataMap, "thread_member_add"))
        } else if (data.type == "thread" && data.event == "member_remove") {
            val parentFeedShortKey: String = data.parentFeedShortKey ?: ""
            val dataMap = mapOf("parent_feed_short_key" to parentFeedShortKey)
            payloadPipeline.process(UniversalPayload(dataMap, "thread_member_remove"))
        } else if (data.type == "channel" && data.event == "affinity") {
            val channelKey = data.channelKey ?: return
            // The pipeline type is data.event, which is "affinity" here, so the "type" entry is
            // what tells channel affinity apart from thread affinity.
            val dateAccessed = data.membership?.date_accessed?.toString() ?: ""
            val dataMap = mapOf(
                "channel_key" to channelKey,
                "date_accessed" to dateAccessed,
                "type" to data.type
            )
            payloadPipeline.process(UniversalPayload(dataMap, data.event))
        } else if (data.type == "thread" && data.event == "affinity") {
            val dateAccessed = data.membership?.date_accessed?.toString() ?: ""
            val threadId = data.id ?: return
            val dataMap = mapOf(
                "date_accessed" to dateAccessed,
                "thread_id" to threadId,
                "type" to data.type
            )
            payloadPipeline.process(UniversalPayload(dataMap, data.event))
        } else {
            // Fallback for every type/event pair not matched above; it parses the unwrapped
            // original string with kotlinx Json.
            payloadPipeline.process(UniversalPayloadJson(json.parseToJsonElement(payloadString).jsonObject))
        }
        // Reached only by branches that did not return early.
        appLog.logInfo(logTag, "Finish processing ably event")
    }

    companion object {
        private val logTag = AblyPayloadProcessorImpl::class.java.simpleName
    }
}
