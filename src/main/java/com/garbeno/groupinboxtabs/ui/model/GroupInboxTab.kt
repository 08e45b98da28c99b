/*
 * Models each tab of a group inbox screen as an immutable snapshot that holds the tab's data
 * together with the callbacks the UI invokes. Every variant exposes a loading state, a refresh
 * callback that takes a manual-refresh flag, and a fixed refresh-enabled flag. LiveCalls,
 * HoldQueue, RecentCalls, Agents and Members hold ImmutableLists, while the feed and event tabs
 * hold PagingData of load-state-aware items. LiveCalls and Agents provide helpers that return
 * updated copies instead of mutating, so callers must replace their held tab state with the
 * returned value.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.core.domain.model.ShareRecordingPrivacy
import com.garbeno.groupinboxtabs.ui.RecordingShareState
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.realtimeai.domain.NlpData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.time.Instant
import kotlin.time.Duration

/**
 * Sealed, so the variants are fixed to those declared here and a `when` over a GroupInboxTab can
 * be exhaustive without an else branch.
 */
sealed class GroupInboxTab {

    abstract val loadingState: LoadingState

    /**
     * The Boolean is passed straight through to whatever handler the tab was built with; this
     * model does not act on it.
     */
    abstract val refresh: (isManualRefresh: Boolean) -> Unit

    /**
     * Each variant fixes this in its body: false for LiveCalls and HoldQueue, true for every other
     * variant.
     */
    abstract val isRefreshEnabled: Boolean

    data class LiveCalls(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val hasError: Boolean,
        val items: ImmutableList<LiveCall>,
        val retryFromError: () -> Unit,
        val openCallTranscript: (LiveCall) -> Unit,
        val formatElapsedTime: (start: Instant, end: Instant) -> String
    ) : GroupInboxTab() {

        /**
         * Declared in the body rather than the constructor, so it is excluded from equals,
         * hashCode and copy, and no copy can change it.
         */
        override val isRefreshEnabled: Boolean = false

        /**
         * Drops every entry whose key matches, duplicates included. An unknown key still returns a
         * new LiveCalls with the same items.
         */
        fun removeCall(key: String): LiveCalls {
            return copy(
                items = items
                    .filterNot { it.key == key }
                    .toImmutableList()
            )
        }

        /**
         * An unknown key puts the call at the front. A known key replaces the existing entry in
         * place. Example: items [A, B] with upsert C gives [C, A, B]; upserting a changed B gives
         * [A, B'].
         */
        fun upsertCall(liveCall: LiveCall): LiveCalls {
            val updatedList = mutableListOf<LiveCall>()
            // When items is empty, addAll adds nothing, so the result is the one-element list
            // [liveCall].
            if (items.isNullOrEmpty()) {
                updatedList.add(liveCall)
                updatedList.addAll(items)
                return copy(items = updatedList.toImmutableList())
            }

            // indexOfFirst yields -1 when no entry has the key, which selects the prepend branch
            // below.
            val existingCallIndex = items.indexOfFirst { it.key == liveCall.key }
            if (existingCallIndex == -1) {
                updatedList.add(liveCall)
                updatedList.addAll(items)
                return copy(items = updatedList.toImmutableList())
            }

            // map replaces every element with the key, so duplicate keys would all become
            // liveCall, and list order is kept.
            return copy(
                items = items.map {
                    if (it.key == liveCall.key) liveCall else it
                }.toImmutableList()
            )
        }

        /**
         * Matches calls to NLP entries by call.id and keeps the list order. Example: a map holding
         * only id 7, applied to calls with ids 7 and 9, updates call 7 and returns call 9
         * unchanged.
         */
        fun applyNlpData(nlpData: Map<Long, NlpData>): LiveCalls {
            val updatedItems = items.map { call ->
                val data = nlpData[call.id] ?: return@map call

                // Only callPurpose and sentiment are overwritten, after conversion from the NLP
                // types. All other fields of the call are kept.
                call.copy(
                    callPurpose = data.callPurpose.toCallPurpose(),
                    sentiment = data.sentiment.toSentiment(),
                ) ?: call
            }

            // A new LiveCalls is returned even when no call had an NLP entry.
            return copy(items = updatedItems.toImmutableList())
        }
    }

    data class HoldQueue(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val hasError: Boolean,
        val items: ImmutableList<QueuedCall>,
        val retryFromError: () -> Unit,
        val formatElapsedTime: (start: Instant, end: Instant) -> String,
        val openConversation: (QueuedCall) -> Unit
    ) : GroupInboxTab() {

        /**
         * Refresh stays disabled here too, and like LiveCalls this tab carries an error flag with
         * a retry callback.
         */
        override val isRefreshEnabled: Boolean = false
    }

    data class RecentCalls(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: ImmutableList<RecentCall>,
        val isReadOnly: Boolean
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * Paged feed of missed calls. placeCall receives the feed item plus a Boolean that is passed
     * through unnamed.
     */
    data class MissedCalls(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
        val openFeedItem: (GroupInboxFeedItem) -> Unit,
        val deleteFeedItem: (GroupInboxFeedItem) -> Unit,
        val placeCall: (GroupInboxFeedItem, Boolean) -> Unit,
        val togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
        val toggleSpeakerphone: () -> Unit,
        val seekAudio: (GroupInboxFeedItem.Recording, progressMs: Int) -> Unit,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * Only openShareDialog receives a recording. closeShareDialog, createShare, updateShare and
     * deleteShare take no arguments, so they carry no recording of their own.
     */
    data class Recordings(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
        val recordingShareEnabled: Boolean,
        val openFeedItem: (GroupInboxFeedItem) -> Unit,
        val shareState: RecordingShareState,
        val openShareDialog: (GroupInboxFeedItem.Recording) -> Unit,
        val closeShareDialog: () -> Unit,
        val setSelectedPrivacy: (ShareRecordingPrivacy) -> Unit,
        val createShare: () -> Unit,
        val updateShare: () -> Unit,
        val deleteShare: () -> Unit,
        val deleteFeedItem: (GroupInboxFeedItem) -> Unit,
        val togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
        val toggleSpeakerphone: () -> Unit,
        val seekAudio: (GroupInboxFeedItem.Recording, progressMs: Int) -> Unit,
        val formatCallDuration: (Duration) -> String,
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * This tab has both deleteFeedItem and deleteVoicemail. Each takes a GroupInboxFeedItem and is
     * kept as a separate callback.
     */
    data class Voicemails(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
        val openFeedItem: (GroupInboxFeedItem) -> Unit,
        val deleteFeedItem: (GroupInboxFeedItem) -> Unit,
        val placeCall: (GroupInboxFeedItem, Boolean) -> Unit,
        val deleteVoicemail: (GroupInboxFeedItem) -> Unit,
        val togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
        val toggleSpeakerphone: () -> Unit,
        val seekAudio: (GroupInboxFeedItem.Recording, progressMs: Int) -> Unit,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    data class Faxes(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
        val openFeedItem: (GroupInboxFeedItem) -> Unit,
        val deleteFeedItem: (GroupInboxFeedItem) -> Unit,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * Carries the same share-dialog state and callbacks as Recordings, plus placeCall.
     */
    data class Spam(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
        val recordingShareEnabled: Boolean,
        val openFeedItem: (GroupInboxFeedItem) -> Unit,
        val placeCall: (GroupInboxFeedItem, Boolean) -> Unit,
        val deleteFeedItem: (GroupInboxFeedItem) -> Unit,
        val shareState: RecordingShareState,
        val openShareDialog: (GroupInboxFeedItem.Recording) -> Unit,
        val closeShareDialog: () -> Unit,
        val setSelectedPrivacy: (ShareRecordingPrivacy) -> Unit,
        val createShare: () -> Unit,
        val updateShare: () -> Unit,
        val deleteShare: () -> Unit,
        val togglePlayPause: (GroupInboxFeedItem.Recording) -> Unit,
        val toggleSpeakerphone: () -> Unit,
        val seekAudio: (GroupInboxFeedItem.Recording, progressMs: Int) -> Unit,
        val formatCallDuration: (Duration) -> String,
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * Pages ContactEvent items rather than feed items. markingAllAsRead is a plain flag set by
     * whoever builds the state; this model does not link it to markAllAsRead.
     */
    data class UnreadEvents(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<ContactEvent>>,
        val isFromGroup: Boolean,
        val openConversation: (ContactEvent) -> Unit,
        val markAllAsRead: () -> Unit,
        val markingAllAsRead: Boolean,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * Like UnreadEvents, this tab pages ContactEvent items, but it has no mark-as-read support.
     */
    data class RecentFeed(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<ContactEvent>>,
        val openConversation: (ContactEvent) -> Unit,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * The bulk-messages banner's visibility is passed in, and dismissing it goes through
     * dismissBulkMessagesBanner.
     */
    data class Messages(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: PagingData<LoadStateAwareItem<ContactEvent>>,
        val openConversation: (ContactEvent) -> Unit,
        val dismissBulkMessagesBanner: () -> Unit,
        val bulkMessagesBannerIsVisible: Boolean,
        val formatCallDuration: (Duration) -> String
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    data class Agents(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: ImmutableList<Agent>,
        val hasError: Boolean,
        val canSetAgentAvailability: Boolean,
        val canSeeAgentTimer: Boolean,
        val isCcLoginLogoutEnabled: Boolean,
        val retryFromError: () -> Unit,
        val openAgentDetails: (Agent) -> Unit,
        val formatElapsedTime: (start: Instant, end: Instant) -> String
    ) : GroupInboxTab() {

        /**
         * Computed once per instance with Agent.agentComparator. It sits in the body, so it is
         * outside equals and copy, yet every copy recomputes it from the new items. items itself
         * keeps its input order.
         */
        val sortedItems = items
            .sortedWith(Agent.agentComparator)
            .toImmutableList()

        override val isRefreshEnabled: Boolean = true

        /**
         * Replaces every agent whose key matches. An unknown key leaves the list unchanged and
         * does not add the agent, unlike LiveCalls.upsertCall.
         */
        fun replaceAgent(updatedAgent: Agent): Agents {
            val updatedItems = items.map {
                if (it.key == updatedAgent.key) updatedAgent else it
            }.toImmutableList()
            return copy(items = updatedItems)
        }
        /**
         * Sets updatingDutyStatus only on agents with agentKey and leaves their other fields
         * intact. sortedItems in the returned copy is re-sorted from the new list.
         */
        fun updateDutyStatus(agentKey: String, updatingDutyStatus: Boolean): Agents {
            val updatedItems = items.map {
                if (it.key == agentKey) it.copy(updatingDutyStatus = updatingDutyStatus) else it
            }.toImmutableList()
            return copy(items = updatedItems)
        }
    }

    /**
     * Member list with error and retry handling; refresh is enabled.
     */
    data class Members(
        override val refresh: (isManualRefresh: Boolean) -> Unit,
        override val loadingState: LoadingState,
        val items: ImmutableList<Member>,
        val hasError: Boolean,
        val retryFromError: () -> Unit
    ) : GroupInboxTab() {

        override val isRefreshEnabled: Boolean = true
    }

    /**
     * The states a tab moves through: an initial load, loaded, and a refresh set apart from the
     * initial load by the MANUALLY_REFRESHING value.
     */
    enum class LoadingState {
        INITIAL_LOADING,
        LOADED,
        MANUALLY_REFRESHING,
    }
}
