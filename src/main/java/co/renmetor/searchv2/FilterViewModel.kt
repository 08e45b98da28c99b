/*
 * Drives a contact picker for search filters, in which the user picks FROM or WITH, types a query,
 * toggles contacts and then confirms. The trimmed, debounced query is combined with the chosen
 * filter type and sent to the search repository, and the results are mapped into FilterResults.
 * Toggles edit a working selection, and confirmSelection copies it into the committed from or with
 * selection for the active type before clearing the working inputs. filterFrom, filterWith and
 * filterIncludeAllPublicChannels expose the committed state, and each is gated by a flag on the
 * current user.
 */
package co.renmetor.searchv2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.R
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.SearchRepository
import com.garbeno.search.analytics.SearchAnalytics
import com.garbeno.search.domain.model.FilterContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.model.mapComplete
import com.garbeno.searchui.global.FilterResults
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FilterViewModel(
    userRepository: UserRepository,
    private val searchRepository: SearchRepository,
    private val contactDao: ContactDao,
    debounceMillis: Int,
    private val resources: Resources,
    private val searchAnalytics: SearchAnalytics,
) : ViewModel() {

    /**
     * For example, a debounceMillis of 300 gives a 300 ms debounce on the query.
     */
    private val debounceDuration = debounceMillis.toDuration(DurationUnit.MILLISECONDS)

    private val currentUser = userRepository.observeUser()
    private val groupStyles =
        userRepository.observeGroupStyles().distinctUntilChanged()
    /**
     * The DAO is queried again only when the user's key changes, not on every user emission.
     */
    private val contacts = currentUser
        .map { it.key }
        .distinctUntilChanged()
        .map {
            contactDao.getContactsByType(it, setOf(ContactType.USER.stringValue), 6)
        }

    /**
     * mapNotNull drops contacts that toFilterContact turns into null, and only User entries are
     * kept. Eager sharing means the list starts empty until the first DAO result arrives.
     */
    val frequentContacts = combine(contacts, groupStyles) { contactsWithDetails, groupStyles ->
        contactsWithDetails.mapNotNull { contactWithDetails ->
            contactWithDetails
                .asDomainModel()
                .toFilterContact { contact -> groupStyles[contact] }
        }.filterIsInstance<FilterContact.User>().toImmutableList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    private val queryInput = MutableStateFlow("")
    val query = queryInput.asStateFlow()
    /**
     * Trimming comes before distinctUntilChanged, so typing "abc " after "abc" emits nothing and
     * does not restart the debounce timer.
     */
    private val debouncedQuery = queryInput
        .map { it.trim() }
        .distinctUntilChanged()
        .debounce(debounceDuration)

    /**
     * This stays null until switchToFrom or switchToWith is called. Because searchResults filters
     * out null, no search runs before a type is chosen, and after a reset the last results stay in
     * place.
     */
    private val filterTypeInput: MutableStateFlow<FilterType?> = MutableStateFlow(null)
    val filterType = filterTypeInput.asStateFlow()

    /**
     * distinctUntilChanged on SearchData skips identical query and type pairs. flatMapLatest
     * cancels the running search whenever either one changes.
     */
    val searchResults = combine(
        debouncedQuery,
        filterTypeInput.filterNotNull()
    ) { query, filterType ->
        SearchData(query, filterType)
    }.distinctUntilChanged().flatMapLatest { searchData ->
        searchRepository.searchFilterContacts(searchData.query, searchData.filterType.searchFilter)
            .map { searchResults ->
                val filterResults = searchResults.mapComplete { toFilterContacts() }
                // Each repository state maps to one FilterResults state, and the payload of an
                // Error is dropped.
                when (filterResults) {
                    is SearchResults.Complete -> FilterResults.Complete(filterResults.data)
                    SearchResults.Empty -> FilterResults.Empty
                    is SearchResults.Error -> FilterResults.Error
                    SearchResults.Loading -> FilterResults.Loading
                }
            }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, FilterResults.Empty)

    /**
     * This working selection is keyed by contact key and is what the picker edits. It stays
     * separate from the committed maps below until confirmSelection runs.
     */
    private val selectedContacts = MutableStateFlow<ImmutableMap<String, FilterContact>>(persistentMapOf())
    val selectedContactsFlow = selectedContacts.asStateFlow()

    /**
     * These hold the committed FROM and WITH selections that feed filterFrom and filterWith.
     */
    private val fromSelection = MutableStateFlow<ImmutableMap<String, FilterContact>>(persistentMapOf())
    private val withSelection = MutableStateFlow<ImmutableMap<String, FilterContact>>(persistentMapOf())
    private val includeAllPublicChannels = MutableStateFlow(false)

    val filterFrom = fromSelection.toFilter { it.isSearchFilterFromEnabled }
    val filterWith = withSelection.toFilter { it.isSearchFilterWithEnabled }

    // Null while channel message search is not enabled for the current user.
    val filterIncludeAllPublicChannels: StateFlow<Boolean?> =
        combine(
            includeAllPublicChannels,
            currentUser
                .map { it.isSearchChannelMessageEnabled }
                .distinctUntilChanged()
        ) { includeAll, enabled ->
            if (enabled) includeAll else null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Emits null while the filter is not enabled for the current user.
    private fun StateFlow<ImmutableMap<String, FilterContact>>.toFilter(
        enabled: suspend (User) -> Boolean
    ): StateFlow<Filter?> {
        // The user flag is re-read on each user emission, but only a change in its value re-runs
        // the combine.
        val included = currentUser.map(enabled).distinctUntilChanged()
        return this.combine(included) { selection, shouldInclude ->
            when {
                // A disabled flag hides the filter even when a selection exists.
                !shouldInclude -> null
                // The label uses only the first entry in the map's iteration order, while keys
                // carries every selected key.
                selection.isNotEmpty() -> Filter.Active(
                    selectionName = buildString {
                        // Users and locals fall back from displayName to firstName to key. Groups
                        // and departments fall back to an empty string, and channels are formatted
                        // through a string resource.
                        append(
                            selection.values.first().let { contact ->
                                when (contact) {
                                    is FilterContact.User -> contact.displayName ?: contact.firstName ?: contact.key

                                    is FilterContact.Local -> contact.displayName ?: contact.firstName ?: contact.key

                                    is FilterContact.Group -> contact.displayName.orEmpty()

                                    is FilterContact.Department -> contact.displayName.orEmpty()

                                    is FilterContact.Channel -> resources.getString(
                                        R.string.hashtag_channel_title,
                                        contact.displayName.orEmpty()
                                    )
                                }
                            }
                        )
                    },
                    keys = selection.keys,
                )
                else -> Filter.Inactive
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }


    /**
     * This clears only the working state, so the committed from and with selections and the
     * public-channels toggle are left unchanged.
     */
    private fun resetInputs() {
        queryInput.value = ""
        filterTypeInput.value = null
        selectedContacts.value = persistentMapOf()
    }

    /**
     * The working set starts from the committed WITH selection, so reopening the picker shows the
     * earlier picks.
     */
    fun switchToWith() {
        filterTypeInput.value = FilterType.WITH
        selectedContacts.value = withSelection.value
    }

    fun switchToFrom() {
        filterTypeInput.value = FilterType.FROM
        selectedContacts.value = fromSelection.value
    }

    /**
     * Toggling matches on key alone, so a different object with the same key removes the existing
     * entry.
     */
    fun toggleContact(filterContact: FilterContact) {
        selectedContacts.update {
            (if (it.containsKey(filterContact.key)) {
                it - filterContact.key
            } else {
                it + (filterContact.key to filterContact)
            }).toImmutableMap()
        }
    }

    fun toggleIncludeAllPublicChannels() {
        includeAllPublicChannels.update { !it }
    }

    fun setQuery(query: String) {
        queryInput.value = query
    }

    /**
     * This clears only the committed filters, not the working selection or the query.
     */
    fun clearAll() {
        fromSelection.value = persistentMapOf()
        withSelection.value = persistentMapOf()
        includeAllPublicChannels.value = false
    }

    fun clearSelected() {
        selectedContacts.value = persistentMapOf()
    }

    /**
     * If no type is set, nothing is committed and no analytics event is logged, but the inputs are
     * still reset.
     */
    fun confirmSelection() {
        when (filterTypeInput.value) {
            FilterType.FROM -> {
                fromSelection.value = selectedContacts.value
                searchAnalytics.logApplyFromFilter()
            }
            FilterType.WITH -> {
                withSelection.value = selectedContacts.value
                searchAnalytics.logApplyWithFilter()
            }
            null -> { }
        }
        resetInputs()
    }

    fun resetSelection() {
        resetInputs()
    }

    /**
     * FROM searches users and local contacts, and WITH also searches groups and departments.
     * titleRes is a string resource id.
     */
    enum class FilterType(val searchFilter: SearchFilter, val titleRes: Int) {
        FROM(
            SearchFilter(
                filter = ContactFilter.ALL,
                types = setOf(ContactType.USER, ContactType.LOCAL),
            ),
            com.garbeno.searchui.R.string.filter_from_title
        ),
        WITH(
            SearchFilter(
                filter = ContactFilter.ALL,
                types = setOf(
                    ContactType.USER,
                    ContactType.LOCAL,
                    ContactType.GROUP,
                    ContactType.DEPARTMENT
                ),
            ),
            com.garbeno.searchui.R.string.filter_with_title
        )
    }

    sealed class Filter {
        object Inactive : Filter()
        /**
         * keys holds every selected key, while selectionName names only one of them.
         */
        data class Active(val selectionName: String, val keys: Set<String>) : Filter()
    }

    companion object

    /**
     * Value equality here lets distinctUntilChanged skip repeated searches.
     */
    private data class SearchData(val query: String, val filterType: FilterType)
}
