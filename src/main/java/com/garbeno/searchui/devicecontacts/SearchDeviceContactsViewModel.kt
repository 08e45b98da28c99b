/*
 * Turns a typed query into a stream of screen states for searching device contacts. Text written
 * by updateQuery is trimmed, deduplicated, debounced and paired with a refresh flag before each
 * value starts a repository search. flatMapLatest cancels any older search still running. Results
 * become UI models that carry per-number click callbacks. Factory builds the view model from
 * CreationExtras, which must first be prepared with buildExtras so the query and callbacks are
 * present.
 */
package com.garbeno.searchui.devicecontacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.QueriedDeviceContact
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.mapComplete
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactUIModel
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState
import com.garbeno.searchui.shared.model.SearchContactPhoneNumberUIModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class SearchDeviceContactsViewModel(
    private val initialQuery: String?,
    private val onDeviceContactClick: (DeviceContact, PhoneNumber) -> Unit,
    private val onDeviceContactIndicatorClick: (DeviceContact, PhoneNumber) -> Unit,
    private val onDeviceContactIndicatorLongClick: (DeviceContact, PhoneNumber) -> Unit,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
) : ViewModel() {
    /**
     * Holds the raw text, which starts from initialQuery or an empty string; trimming happens only
     * in screenState, so updateQuery can pass text exactly as typed.
     */
    private val queryFlow: MutableStateFlow<String> = MutableStateFlow(initialQuery.orEmpty())

    // Set to true to request a new search for the current query.
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Because of the trim, "anna" followed by "anna " causes no new search. combine emits only
     * after both sides have a value, and the filter lets only true through. A refresh therefore
     * re-runs the latest query even when the text has not changed. A new query still searches
     * while the flag is false, because combine reuses the last true it saw. onEach clears the flag
     * after each emitted state, so the next refresh() is a real change and re-triggers the search.
     */
    val screenState: StateFlow<SearchDeviceContactsScreenState> = queryFlow
        .map { it.trim() }
        .distinctUntilChanged()
        .debounce(searchDebounce.milliseconds)
        .combine(
            loadingState.filter { it },
            transform = { query, _ -> query }
        )
        .flatMapLatest { query ->
            searchRepository
                .searchDeviceContacts(query)
                .map { results ->
                    // The repository answers device contacts; the name is shown without highlights.
                    buildScreenState(results.mapComplete {
                        map { QueriedDeviceContact(it, QueryTextMatch(it.name, emptyList())) }.toImmutableList()
                    }, query)
                }
        }
        .onEach { loadingState.value = false }
        .stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            SearchDeviceContactsScreenState.Loading
        )

    /**
     * Maps the four repository result kinds onto screen states. Empty carries the trimmed query so
     * the screen can show what found nothing.
     */
    private fun buildScreenState(
        searchResults: SearchResults<QueriedDeviceContact>,
        query: String
    ): SearchDeviceContactsScreenState {
        return when (searchResults) {
            is SearchResults.Complete -> {
                val dataList = searchResults.data
                    .map(::toUIModel)
                    .toImmutableList()

                SearchDeviceContactsScreenState.Success(dataList)
            }

            is SearchResults.Empty -> SearchDeviceContactsScreenState.Empty(query)
            is SearchResults.Loading -> SearchDeviceContactsScreenState.Loading

            is SearchResults.Error -> if (searchResults.exception is SecurityException) {
                // A SecurityException is treated as a missing contacts permission. Any other
                // exception falls to the generic error string below.
                SearchDeviceContactsScreenState.PermissionMissing
            } else {
                SearchDeviceContactsScreenState.Error(com.garbeno.searchui.R.string.search_device_contacts_error)
            }
        }
    }

    /**
     * The contact id serves as both the list key and the avatar seed, so the same contact keeps
     * the same placeholder avatar across searches.
     */
    private fun toUIModel(queriedDeviceContact: QueriedDeviceContact): SearchDeviceContactUIModel {
        val deviceContact = queriedDeviceContact.deviceContact

        // Each phone number gets its own three closures, which capture both the contact and that
        // specific number. This is how a tap reports exactly which number was chosen.
        return SearchDeviceContactUIModel(
            viewId = deviceContact.id,
            avatarSeed = deviceContact.id,
            name = queriedDeviceContact.titleQueryTextMatch,
            imageUrl = deviceContact.imageUri,
            phoneNumbers = deviceContact.phoneNumbers.map { phoneNumber ->
                SearchContactPhoneNumberUIModel(
                    value = phoneNumber.displayString,
                    label = phoneNumber.label,
                    onClick = { onDeviceContactClick(deviceContact, phoneNumber) },
                    onIndicatorClick = { onDeviceContactIndicatorClick(deviceContact, phoneNumber) },
                    onIndicatorLongClick = { onDeviceContactIndicatorLongClick(deviceContact, phoneNumber) },
                )
            }.toImmutableList()
        )
    }

    /**
     * Holds only the dependencies shared by every instance. The per-screen query and callbacks
     * arrive through CreationExtras rather than constructor arguments.
     */
    class Factory(
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException when the extras were not built with buildExtras, since
            // only that function sets PropertiesKey.
            val properties = checkNotNull(extras[PropertiesKey])
            return SearchDeviceContactsViewModel(
                initialQuery = properties.initialQuery,
                onDeviceContactClick = properties.onDeviceContactClick,
                onDeviceContactIndicatorClick = properties.onDeviceContactIndicatorClick,
                onDeviceContactIndicatorLongClick = properties.onDeviceContactIndicatorLongClick,
                searchDebounce = searchDebounce,
                searchRepository = searchRepository
            ) as T
        }

        companion object {
            fun buildExtras(
                creationExtras: CreationExtras,
                initialQuery: String?,
                onDeviceContactClick: (DeviceContact, PhoneNumber) -> Unit,
                onDeviceContactIndicatorClick: (DeviceContact, PhoneNumber) -> Unit,
                onDeviceContactIndicatorLongClick: (DeviceContact, PhoneNumber) -> Unit,
            ): CreationExtras {
                // Copies the incoming extras so keys the framework already placed there stay
                // available, then adds the per-screen properties.
                val extras = MutableCreationExtras(creationExtras).also {
                    it[PropertiesKey] = Properties(
                        initialQuery,
                        onDeviceContactClick,
                        onDeviceContactIndicatorClick,
                        onDeviceContactIndicatorLongClick
                    )
                }

                return extras
            }

            /**
             * Private, so code outside this companion cannot write or read the properties
             * directly.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(
            val initialQuery: String?,
            val onDeviceContactClick: (DeviceContact, PhoneNumber) -> Unit,
            val onDeviceContactIndicatorClick: (DeviceContact, PhoneNumber) -> Unit,
            val onDeviceContactIndicatorLongClick: (DeviceContact, PhoneNumber) -> Unit,
        )
    }

    /**
     * If a search is still in progress the flag is already true, so this assignment changes
     * nothing and no extra search starts.
     */
    fun refresh() {
        loadingState.value = true
    }

    /**
     * Emits on every keystroke; the debounce in screenState keeps the repository from being
     * queried for each intermediate value.
     */
    fun updateQuery(newQuery: String) {
        queryFlow.value = newQuery
    }
}
