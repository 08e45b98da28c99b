/*
 * Merges two live call sources into one stream of RealtimeAiCall values for a call id. Call-center
 * groups read from the group live-calls repository, and every other group type reads from the
 * active call feed DAO. Each source is first mapped into RealtimeAiCallState, so one shared step
 * can filter, deduplicate and convert participants. A missing call becomes null, and consecutive
 * equal results are dropped.
 */
package co.renmetor.realtimeai

import co.renmetor.db.dao.ActiveCallFeedItemDao
import com.garbeno.core.domain.model.GroupType
import com.garbeno.groupinboxdata.GroupLiveCallsRepository
import com.garbeno.realtimeai.data.store.RealtimeAiCall
import com.garbeno.realtimeai.data.store.RealtimeAiCallDao
import com.garbeno.realtimeai.data.store.RealtimeAiParticipant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RealtimeAiCallDaoImpl(
    private val activeCallFeedItemDao: ActiveCallFeedItemDao,
    private val repository: GroupLiveCallsRepository,
) : RealtimeAiCallDao {

    override fun observeCall(callId: Long, groupType: GroupType): Flow<RealtimeAiCall?> =
        when (groupType) {
            // Repository participants expose legId, while feed participants expose callLegId; both
            // end up in CallParticipant.callLegId.
            GroupType.CALL_CENTER -> repository.get(callId).map { call ->
                if (call != null) {
                    RealtimeAiCallState.RealtimeAiCall(
                        call.participants?.map {
                            CallParticipant(
                                it.legId,
                                it.contactKey,
                                it.displayName,
                                it.imageUrl,
                                it.state
                            )
                        }
                    )
                } else {
                    RealtimeAiCallState.NoCall
                }
            }
            else -> {
                // The feed DAO is keyed by a string id, so the numeric callId is converted with
                // toString.
                activeCallFeedItemDao.observeActiveCall(callId.toString())
                    .map { item ->
                        if (item != null) {
                            RealtimeAiCallState.RealtimeAiCall(
                                item.participants?.map {
                                    CallParticipant(
                                        it.callLegId,
                                        it.contactKey,
                                        it.displayName,
                                        it.imageUrl,
                                        it.state
                                    )
                                }
                            )
                        } else {
                            RealtimeAiCallState.NoCall
                        }
                    }
            }
        }
            .map { state ->
                if (state is RealtimeAiCallState.RealtimeAiCall) {
                    val participants = state.participants
                    // A found call with a null participant list still emits a non-null
                    // RealtimeAiCall with an empty list, whereas NoCall emits null.
                    if (participants == null) {
                        RealtimeAiCall(
                            callId = callId,
                            participants = emptyList()
                        )
                    } else {
                        // Example: entries [A/connected, A/hangup, B/none] form groups A and B. A
                        // keeps its last entry whose state is neither hangup nor none, which is
                        // A/connected. B has no such entry, so it falls back to its last entry and
                        // is marked disconnected.
                        RealtimeAiCall(
                            callId = callId,
                            participants = participants
                                .filter { it.callLegId != null && !it.displayName.isNullOrEmpty() } // remove incomplete entries
                                .groupBy { it.callLegId!! } // group by call leg id
                                .values
                                .map { participantGroup ->
                                    // prefer the latest leg that has not hung up
                                    participantGroup.lastOrNull {
                                        // Only "hangup" and "none" count as disconnected, so a
                                        // null state counts as connected here and in isConnected.
                                        it.state != "hangup" && it.state != "none"
                                    } ?: participantGroup.last()
                                }
                                .map {
                                    // The !! assertions cannot throw because the filter above
                                    // already removed entries with a null leg id or a null or
                                    // empty display name.
                                    RealtimeAiParticipant(
                                        legId = it.callLegId!!,
                                        contactKey = it.contactKey,
                                        displayName = it.displayName!!,
                                        imageUrl = it.imageUrl,
                                        isConnected = it.state != "hangup" && it.state != "none",
                                    )
                                })
                    }
                } else {
                    // no call found
                    null
                }
            }
            .distinctUntilChanged()

    /**
     * Intermediate result that tells "no call" apart from "call whose participant list may be
     * null" before the conversion to RealtimeAiCall.
     */
    interface RealtimeAiCallState {
        object NoCall : RealtimeAiCallState

        data class RealtimeAiCall(val participants: List<CallParticipant>?) : RealtimeAiCallState
    }

    /**
     * Common participant shape for both sources, in which contactKey is always present and the
     * other fields may be null.
     */
    data class CallParticipant(
        val callLegId: String?,
        val contactKey: String,
        val displayName: String?,
        val imageUrl: String?,
        /** call leg state */
        val state: String?,
    )
}
