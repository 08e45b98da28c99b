/*
 * Keeps an in-memory list of live calls in a state flow and fills it from the network.
 * loadGroupLiveCalls decodes a group's active-call feed JSON and replaces every cached call of
 * that group, while loadGroupLiveCall fetches a single call and replaces the cached entry with the
 * same id. get and remove read from and trim that same list, so collectors of liveCalls or get see
 * each load and removal. Every change goes through the state flow's atomic update, so no call
 * order is required.
 */
package com.garbeno.groupinboxdata

import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.getActiveCallsForGroup
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.groupinboxdata.domain.LiveCall
import com.garbeno.groupinboxdata.domain.Participant
import com.garbeno.groupinboxdata.network.LiveCallFeedItem
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class GroupLiveCallsRepositoryImpl(
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val feedItemApi: FeedItemApi,
    private val networkJson: Json
) : GroupLiveCallsRepository {

    /**
     * Shared cache for every method here; it starts empty, so get emits null until some load adds
     * the call.
     */
    override val liveCalls = MutableStateFlow(emptyList<LiveCall>())

    override suspend fun loadGroupLiveCall(
        groupKey: String,
        callUuid: Long
    ): LiveCall? {
        // Any response that is not an ApiResponseSuccess yields null and leaves the cache
        // unchanged.
        return when (val call = callApi.getCall(callUuid).await()) {
            is ApiResponseSuccess<Call> -> {
                try {
                    // On success, any cached call with the same id is removed and the new one
                    // appended, so a reload moves that call to the end of the list.
                    val receivedCall = call.body
                    // The !! checks throw when the key, contact name, operator key or operator
                    // name is missing, or when both dates are null; the generic catch below turns
                    // that into a logged null. Start time prefers date_connected and falls back to
                    // date_started.
                    LiveCall(
                        id = receivedCall.id,
                        key = receivedCall.key!!,
                        contactName = receivedCall.contact?.display_name!!,
                        groupKey = groupKey,
                        isOutbound = receivedCall.direction == "outbound",
                        operatorKey = receivedCall.operator_target?.key!!,
                        operatorName = receivedCall.operator_target?.display_name!!,
                        operatorAvatarUrl = receivedCall.operator_target?.image_url,
                        startTime = java.time.Instant.ofEpochMilli(receivedCall.date_connected ?: receivedCall.date_started!!),
                        participants = receivedCall.participants?.mapNotNull { participant ->
                            if (participant.call_leg_id == null || participant.display_name == null) {
                                // A participant lacking a leg id or display name is dropped, not
                                // treated as a failure of the whole call.
                                null
                            } else {
                                Participant(
                                    legId = participant.call_leg_id!!,
                                    contactKey = participant.contact_key,
                                    displayName = participant.display_name!!,
                                    imageUrl = participant.image_url,
                                    state = participant.state
                                )
                            }
                        }
                    ).also { liveCall ->
                        liveCalls.update { calls -> calls.filter { it.id != liveCall.id } + liveCall }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation still propagates instead of being logged
                    // and swallowed as a failed load.
                    throw e
                } catch (e: Exception) {
                    appLog.logError(TAG, "Failed to load a call with uuid = $callUuid", e)
                    // Callers get null both here and for a non-success response, with no way to
                    // tell the two apart.
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Request and decoding errors are not caught and reach the caller; the cache changes only
     * after the whole list has mapped. Calls of other groups are kept and this group's set is
     * replaced: with cached [A in g1, B in g2] and a g1 load returning [C], the cache becomes [B,
     * C]. An empty response clears the group's calls.
     */
    override suspend fun loadGroupLiveCalls(
        groupKey: String,
        groupType: AdminGroupActiveCallsGroupType
    ) = networkJson.decodeFromString(
        ListSerializer(LiveCallFeedItem.serializer()),
        feedItemApi.getActiveCallsForGroup(
            groupKey = groupKey,
            groupType = groupType
        )
    ).map { feedItem ->
        LiveCall(
            id = feedItem.id,
            key = feedItem.key,
            contactName = feedItem.contact.displayName,
            groupKey = groupKey,
            isOutbound = feedItem.direction == "outbound",
            operatorKey = feedItem.operatorTarget.key,
            operatorName = feedItem.operatorTarget.displayName,
            operatorAvatarUrl = feedItem.operatorTarget.imageUrl,
            startTime = java.time.Instant.ofEpochMilli(feedItem.dateConnected ?: feedItem.dateStarted),
            participants = feedItem.participants?.map { participant ->
                Participant(
                    legId = participant.legId,
                    contactKey = participant.contactKey,
                    displayName = participant.displayName,
                    imageUrl = participant.imageUrl,
                    state = participant.state
                )
            }
        )
    }.also { newCalls ->
        liveCalls.update { calls ->
            calls.filter { it.groupKey != groupKey } + newCalls
        }
    }

    /**
     * Emits the first cached call with that id, or null when absent, and re-evaluates on every
     * cache change.
     */
    override fun get(callId: Long) =
        liveCalls.map {
            it.firstOrNull { call -> call.id == callId }
        }

    override fun remove(key: String) {
        // Drops every cached call whose key matches; no network request is made.
        liveCalls.update { calls ->
            calls.filter { it.key != key }
        }
    }

    companion object {
        /**
         * Log tag; it resolves to the companion object's simple class name, Companion.
         */
        private val TAG = Companion::class.java.simpleName
    }
}
