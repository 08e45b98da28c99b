/*
 * Backs a screen that picks contacts to add to a channel. The typed query is debounced and turned
 * into a paged contact list, toggled contacts become chips kept in front of a trailing search
 * input, and the menu action sends the chosen keys to the channel repository. The chip list in
 * mutableItems holds the selection, so contactMapper, updateMenuState and performMenuAction all
 * read it. Factory needs its properties put into CreationExtras through withTargetAndMode before a
 * ViewModel is created.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.util.toUserContactViewItem
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.domain.model.MultiContactSearchViewItem
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class AddMemberViewModel(
    private val targetKey: String,
    val mode: Mode,
    private val channelRepo: ChannelRepository,
    private val contactRepo: ContactRepository,
    userRepo: UserRepository
) : ViewModel() {

    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    private val user = userRepo.observeUser()

    /**
     * Maps a contact key to the adapter position it had when toggled on, so consumePosition can
     * hand it back when that chip goes away.
     */
    private val selectedPositions = HashMap<String, Int>()

    private val mutableState: MutableStateFlow<AddMemberState> = MutableStateFlow(AddMemberState.Idle)
    val state: LiveData<AddMemberState> = mutableState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts with only the search input, and chips are inserted ahead of it, so a size of one
     * means no contact is chosen.
     */
    private val mutableItems: MutableStateFlow<List<MultiContactSearchViewItem>> = MutableStateFlow(
        listOf(
            MultiContactSearchViewItem.SearchInput("")
        )
    )
    val items: LiveData<List<MultiContactSearchViewItem>> = mutableItems.asLiveData(viewModelScope.coroutineContext)

    /**
     * Restarts the channel-contact paging whenever the observed user emits, and caches pages in
     * viewModelScope so repeated collection shares one load.
     */
    private val channelContacts: Flow<PagingData<Contact>> = user.flatMapLatest { user ->
        contactRepo.observeChannelContacts(user.key, targetKey)
    }.cachedIn(viewModelScope)

    /**
     * Waits for 200 ms of quiet typing, then flatMapLatest cancels the previous search.
     * combineTransform re-emits whenever either the search results or the channel contacts emit.
     */
    private val userContacts: Flow<PagingData<SimpleContactViewItem>> = searchQuery
        .debounce(SEARCH_DEBOUNCE_DELAY)
        .flatMapLatest { query ->
            combineTransform(
                contactRepo.searchContacts(query, targetKey),
                channelContacts
            ) { searchedContacts, contacts ->
                // A blank query shows the channel contacts instead of search results
                emit(
                    contactMapper(
                        if (query.isBlank()) contacts
                        else searchedContacts
                    )
                )
            }
        }
        .cachedIn(viewModelScope)

    val filteredContactsFlow: Flow<PagingData<SimpleContactViewItem>>
        get() = userContacts

    private val mutableMenuState = MutableStateFlow<MenuState>(MenuState.Invisible)
    val menuState: LiveData<MenuState> = mutableMenuState.asLiveData(viewModelScope.coroutineContext)

    private suspend fun contactMapper(
        data: PagingData<Contact>
    ): PagingData<SimpleContactViewItem> {
        // Suspends until the user flow has a value, then uses that one snapshot to filter every
        // page.
        val user = user.first()
        return data
            .filter { isEligibleContact(it, user) }
            .map { contact ->
                contact.toUserContactViewItem().apply {
                    // Marks a contact as selected when a chip with the same key exists, so each
                    // re-emission reflects the current chips.
                    isSelected = selectedKeys().contains(key)
                }
            }
    }

    private fun selectedKeys(): List<String> = mutableItems.value.map { it.key }

    private fun getSearchQuery(): String = searchQuery.value

    /**
     * Reads the current query, not the one the page was built for. With a blank query, only
     * contacts of type user in the user's own non-null company pass, and the user is excluded. Any
     * search result passes.
     */
    private fun isEligibleContact(contact: Contact, user: User) = when {
        getSearchQuery().isBlank() -> contact.type == "user" &&
                        contact.company_id != null && contact.company_id == user.companyId &&
                        contact.key != user.key
        else -> true
    }

    /**
     * In NEW_CHANNEL mode the action is Skip when there are no chips and Add otherwise. In other
     * modes it is hidden when there are no chips and Add otherwise.
     */
    private fun updateMenuState(noAddedContacts: Boolean) {
        val isNewChannel = mode == Mode.NEW_CHANNEL
        mutableMenuState.value = when {
            isNewChannel && noAddedContacts -> MenuState.Skip
            isNewChannel -> MenuState.Add
            noAddedContacts -> MenuState.Invisible
            else -> MenuState.Add
        }
    }

    /**
     * Returns the stored position and forgets it. A key that was never stored yields 0.
     */
    fun consumePosition(contact: MultiContactSearchViewItem.ContactChip): Int {
        val position = selectedPositions[contact.key]
        selectedPositions.remove(contact.key)
        return position ?: 0
    }

    fun performMenuAction(targetKey: String, shortKey: String) {
        // Resetting to Idle first means the outcome written later arrives as a new value for
        // observers.
        mutableState.value = AddMemberState.Idle
        val isNewChannel = mode == Mode.NEW_CHANNEL
        // Empty keys are dropped before sending.
        val contacts = selectedKeys().filter { it.isNotEmpty() }
        // A new channel with nothing chosen skips without calling the repository. An existing
        // channel with nothing chosen still calls addMembers with an empty list.
        if (contacts.isEmpty() && isNewChannel) {
            mutableState.value = AddMemberState.Skipped.New(targetKey)
        } else {
            viewModelScope.launch {
                // The Boolean from addMembers picks the outcome. True gives Added.New with the key
                // in NEW_CHANNEL mode and Added.Existing otherwise, while false gives Failed.
                channelRepo.addMembers(targetKey, shortKey, contacts).run {
                    mutableState.value = when {
                        this && isNewChannel -> AddMemberState.Added.New(targetKey)
                        this -> AddMemberState.Added.Existing
                        else -> AddMemberState.Failed
                    }
                }
            }
        }
    }

    fun removeChip(contact: MultiContactSearchViewItem.ContactChip) {
        val list = mutableItems.value.toMutableList()
            .apply { remove(contact) }
        mutableItems.value = list
        // A list holding only the search input means no contacts are chosen.
        updateMenuState(list.size == 1)
    }

    fun toggleChipSelection(contact: MultiContactSearchViewItem.ContactChip) {
        // Replaces the chip at its own index with a copy whose isSelected is flipped. The chip
        // must be in the list, because indexOf returns -1 otherwise and set throws.
        val list = mutableItems.value.toMutableList().apply {
            set(indexOf(contact), MultiContactSearchViewItem.ContactChip(
                !contact.isSelected,
                contact.key,
                contact.name
            ))
        }
        mutableItems.value = list
    }

    fun setSearchQuery(text: String) {
        searchQuery.value = text
    }

    fun toggleContact(userContact: SimpleContactViewItem.UserContactViewItem, viewHolderPosition: Int) {
        with(mutableItems.value.toMutableList()) {
            // New chips are inserted before the trailing search input
            val position = lastIndex
            // Matching is by key, so tapping a contact that already has a chip removes that chip.
            val view = find { userContact.key == it.key }
            if (view == null) {
                add(position, MultiContactSearchViewItem.ContactChip(
                    false,
                    userContact.key,
                    userContact.displayName
                ))
                // Example: from [SearchInput], lastIndex is 0, so the chip goes to index 0 and
                // gives [chip, SearchInput]. The size is then 2, so the menu becomes Add.
                selectedPositions[userContact.key] = viewHolderPosition
            } else {
                remove(view)
                selectedPositions.remove(userContact.key)
            }
            // Assigns the mutated copy, so the StateFlow emits a new list.
            mutableItems.value = this
            updateMenuState(size == 1)
        }
    }

    class Factory (
        private val channelRepo: ChannelRepository,
        private val contactRepo: ContactRepository,
        private val userRepo: UserRepository
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException when the extras were not built through
            // withTargetAndMode.
            val properties = checkNotNull(extras[PropertiesKey])

            return AddMemberViewModel(
                targetKey = properties.targetKey,
                mode = properties.mode,
                channelRepo = channelRepo,
                contactRepo = contactRepo,
                userRepo = userRepo
            ) as T
        }

        private data class Properties(
            val targetKey: String,
            val mode: Mode
        )

        companion object {

            private object PropertiesKey : CreationExtras.Key<Properties>

            fun withTargetAndMode(creationExtras: CreationExtras, targetKey: String, mode: Mode): CreationExtras {
                /**
                 * Copies the given extras and adds the properties under the private key, which
                 * only this factory can read back.
                 */
                return MutableCreationExtras(creationExtras).apply {
                    set(PropertiesKey, Properties(targetKey, mode))
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds of idle typing before a search runs.
         */
        private const val SEARCH_DEBOUNCE_DELAY = 200L
    }
}
