/*
 * Backs a reactions pager. Setting a feed key reloads that item's reactions, sorted oldest first
 * by date added, and each page change loads the contacts behind that page's reaction.
 * onPageChanged reads the reactions LiveData, so it does nothing until that LiveData holds a
 * non-null value.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.domain.model.EmojiReaction
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.util.toUserContactViewItem
import co.renmetor.core.data.ContactType
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class FeedItemReactionsViewModel(
    private val contactRepo: ContactRepository,
    private val feedItemRepo: FeedItemRepository
) : ViewModel() {

    private val feedKey = MutableStateFlow("")

    /**
     * mapLatest drops an unfinished lookup when the key changes; a missing item or missing
     * reactions gives null rather than an empty list.
     */
    private val reactionsFlow = feedKey.mapLatest { feedKey ->
        feedItemRepo.getFeedItem(feedKey)
            ?.reactions
            ?.map { entry ->
                EmojiReaction(entry.key, entry.value.asDomainModel())
            }
            ?.sortedBy { it.reaction.dateAdded }
    }

    val reactions = reactionsFlow.asLiveData(viewModelScope.coroutineContext)

    private val userContactsFlow =
        MutableStateFlow<List<SimpleContactViewItem.UserContactViewItem>>(emptyList())

    val userContacts = userContactsFlow.asLiveData(viewModelScope.coroutineContext)

    private var contactsJob: Job? = null

    fun onPageChanged(position: Int) {
        val reactions = this.reactions.value ?: return
        // position must index the current list or this throws; the keys of that reaction become
        // the user ids.
        val userIds = reactions[position].reaction.keys.toSet()

        // Cancelling first stops a slower lookup for an earlier page from overwriting the current
        // page's contacts.
        contactsJob?.cancel()
        contactsJob = viewModelScope.launch {
            // The fetch completes before getBaseContacts reads the contacts for the same ids.
            contactRepo.fetchMissingContacts(userIds, ContactType.BASE_CONTACT)
            userContactsFlow.value =
                contactRepo.getBaseContacts(userIds)
                    .map { it.toUserContactViewItem() }
        }
    }

    fun setFeedKey(feedKey: String) {
        this.feedKey.value = feedKey
    }
}
