/*
 * Backs a paged list of conversation threads and the actions on it: reacting, marking one thread
 * read and marking all read. threadItems feeds the cached thread pages together with two state
 * flows into the list factory: reactionsState for reaction overrides keyed by feed key, and
 * markAllInProgressState for the mark-all flag. A write to either flow reshapes the emitted list.
 * Actions launch in externalScope rather than viewModelScope, so their lifetime follows that scope
 * instead of the view model's. markedAsReadKeys lets repeat calls skip the lookup for threads
 * already seen as read.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.ThreadsListItemFactory
import co.renmetor.conversation.usecase.GetThreadMemberUseCase
import co.renmetor.conversation.usecase.GetThreadsUseCase
import co.renmetor.conversation.usecase.MarkAllThreadsAsReadUseCase
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThreadsViewModel internal constructor(
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val getThread: GetThreadMemberUseCase,
    getThreads: GetThreadsUseCase,
    private val markAllThreadsAsRead: MarkAllThreadsAsReadUseCase,
    private val markAsRead: MarkThreadAsReadUseCase,
    threadItemFactory: ThreadsListItemFactory,
    private val apiUrl: String
) : ViewModel() {
    /**
     * Maps feed key to reaction code to reaction; each update replaces one feed item's whole map.
     */
    private val reactionsState = MutableStateFlow<Map<String, Map<String, Reaction>>>(emptyMap())
    private val markAllInProgressState = MutableStateFlow(false)
    /**
     * A replay of one gives a late subscriber the latest markAllAsRead outcome; true means that
     * call failed.
     */
    val unreadState = MutableSharedFlow<Boolean>(replay = 1)

    // Feed keys of threads already known to be read.
    val markedAsReadKeys = mutableSetOf<String>()
    val threadItems: Flow<PagingData<ConversationViewItem>> = threadItemFactory.createThreadsListItemFlow(
        dataFlow = getThreads().cachedIn(viewModelScope),
        reactionUpdateFlow = reactionsState,
        threadsMarkedAsReadFlow = markAllInProgressState,
        apiUrl = apiUrl
    ).cachedIn(viewModelScope)

    // Read once when the view model is created.
    val conversationV3Enabled: Boolean = getRcValue.getBooleanValue(RemoteConfigKeys.CONVERSATION_V3)

    fun handleReactionClicked(
        feedKey: String,
        reaction: Reaction?,
        reactionCode: String
    ) {
        externalScope.launch {
            val updatedFeedItem = feedItemRepo.addFeedItemsReaction(feedKey, reaction, reactionCode)
            // A null feed item or null reactions leaves the state unchanged.
            updatedFeedItem?.reactions?.let { reactions ->
                val domainReactions = reactions.mapValues { (_, storedReaction) ->
                    storedReaction.asDomainModel()
                }
                reactionsState.update {
                    it + (updatedFeedItem.feedKey to domainReactions)
                }
            }
        }
    }

    fun markAllAsRead() {
        externalScope.launch {
            // The flag is true while the request runs; afterward it stays true if it was already
            // true or the call succeeded, e.g. false before plus a failure gives false.
            val previousState = markAllInProgressState.getAndUpdate { true }
            val success = markAllThreadsAsRead.markAllThreadsAsRead()
            markAllInProgressState.value = previousState || success
            unreadState.emit(!success)
        }
    }

    fun markThreadAsRead(parentFeedKey: String?) {
        // Checked before launching; null is never added to the set, so a null key passes this
        // check and is dropped inside the coroutine.
        if (parentFeedKey in markedAsReadKeys) {
            return
        }
        externalScope.launch {
            if (parentFeedKey == null) {
                return@launch
            }
            val threadMember = getThread(parentFeedKey = parentFeedKey).first()
                ?: return@launch

            // A thread with zero or negative unread count is recorded without calling markAsRead.
            if (threadMember.unread <= 0L) {
                markedAsReadKeys += parentFeedKey
                return@launch
            }

            // Only a non-null result records the key, so a failed mark is retried on the next
            // call.
            markAsRead(feedKey = parentFeedKey)?.let {
                markedAsReadKeys += parentFeedKey
            }
        }
    }
}
