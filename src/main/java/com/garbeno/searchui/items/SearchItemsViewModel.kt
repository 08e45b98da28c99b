/*
 * Drives a search screen: the text the user types is trimmed, deduplicated and debounced, and each
 * query that passes starts a repository search whose results are turned into a screen state.
 * setQuery writes to a shared query flow that screenState observes, and a newer query cancels the
 * search still running for an older one. The Factory builds the view model from two shared
 * dependencies plus per-screen values, which must first be packed into the creation extras by
 * createExtras.
 */
package com.garbeno.searchui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.items.model.SearchItemUIModel
import com.garbeno.searchui.items.model.SearchItemsScreenState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTime::class)
internal class SearchItemsViewModel(
    private val initialQuery: String?,
    private val filter: SearchFilter?,
    private val onContactClick: (ContactWithDetails, PhoneNumber?) -> Unit,
    private val onContactIndicatorClick: (ContactWithDetails, PhoneNumber?) -> Unit,
    private val onContactIndicatorLongClick: (ContactWithDetails, PhoneNumber?) -> Unit,
    private val onChannelClick: (Channel) -> Unit,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
) : ViewModel() {

    /**
     * Holds the raw, untrimmed text; a null initial query starts the flow at an empty string, so
     * an empty search runs first.
     */
    private val queryFlow = initialQuery?.let(::MutableStateFlow) ?: MutableStateFlow("")

    /**
     * Trimming before distinctUntilChanged means "cat" followed by "cat " triggers only one
     * search. The state is shared eagerly in viewModelScope, so collection starts at construction
     * and shows Loading until the first result arrives. flatMapLatest drops the previous search as
     * soon as a new debounced query arrives.
     */
    val screenState: StateFlow<SearchItemsScreenState> = queryFlow
        .map(String::trim)
        .distinctUntilChanged()
        .debounce(searchDebounce.milliseconds)
        .flatMapLatest { query ->
            searchRepository.search(query, filter ?: defaultFilter)
                .map { results ->
                    results.toScreenState(query)
                }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SearchItemsScreenState.Loading)

    /**
     * Can be called on every keystroke, because the debounce above keeps rapid edits from each
     * starting a search.
     */
    fun setQuery(newQuery: String) {
        queryFlow.value = newQuery
    }

    /**
     * A complete result whose items all map to null is shown as Empty for the query rather than as
     * a success with an empty list; an error keeps only a fixed message resource.
     */
    private fun SearchResults<QueriedSearchItem>.toScreenState(query: String) = when (this) {
        is SearchResults.Complete -> this.items
            .mapNotNull(::toUIModel)
            .toPersistentList()
            .let { if (it.isEmpty()) SearchItemsScreenState.Empty(query) else SearchItemsScreenState.Success(it) }

        is SearchResults.Empty -> SearchItemsScreenState.Empty(query)
        is SearchResults.Loading -> SearchItemsScreenState.Loading
        is SearchResults.Error -> SearchItemsScreenState.Error(R.string.search_items_error)
    }

    /**
     * Returning null drops the item from the list. For channels, a missing match range falls back
     * to NO_MATCH, and the click handler is bound to that item's channel.
     */
    private fun toUIModel(item: QueriedSearchItem): SearchItemUIModel? = when (item) {
        is QueriedSearchContact -> item.contact
            .takeIf { it.phoneNumbers.isNotEmpty() }?.run {
                // Contacts without phone numbers are skipped; contacts with phone numbers are not handled yet.
                TODO()
            }

        is QueriedSearchChannel -> SearchItemUIModel.SearchChannelUIModel(
            getId = item.channel.key,
            matchRanges = item.matchRanges ?: QueryTextMatch.NO_MATCH,
            name = item.name,
            onClick = { onChannelClick(item.channel) },
        )
    }

    class Factory(
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
    ) : ViewModelProvider.Factory {

        /**
         * Per-screen inputs carried through CreationExtras, since the factory itself only holds
         * the shared debounce and repository.
         */
        private data class Properties(
            val initialQuery: String?,
            val filter: SearchFilter?,
            val onContactClick: (ContactWithDetails, PhoneNumber?) -> Unit,
            val onContactIndicatorClick: (ContactWithDetails, PhoneNumber?) -> Unit,
            val onContactIndicatorLongClick: (ContactWithDetails, PhoneNumber?) -> Unit,
            val onChannelClick: (Channel) -> Unit,
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            /**
             * Throws IllegalStateException when the extras were not built by createExtras; the
             * cast below assumes the requested class is this view model.
             */
            val properties = checkNotNull(extras[PropertiesKey])
            return SearchItemsViewModel(
                    initialQuery = properties.initialQuery,
                    filter = properties.filter,
                    onContactClick = properties.onContactClick,
                    onContactIndicatorClick = properties.onContactIndicatorClick,
                    onContactIndicatorLongClick = properties.onContactIndicatorLongClick,
                    onChannelClick = properties.onChannelClick,
                    searchDebounce = searchDebounce,
                    searchRepository = searchRepository,
                ) as T
        }

        companion object {

            /**
             * Private, so only createExtras can store the properties this factory reads.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            /**
             * Copies the caller's extras and adds the properties, so existing entries in the given
             * extras are kept alongside them.
             */
            fun createExtras(
                creationExtras: CreationExtras,
                initialQuery: String?,
                filter: SearchFilter?,
                onContactClick: (ContactWithDetails, PhoneNumber?) -> Unit,
                onContactIndicatorClick: (ContactWithDetails, PhoneNumber?) -> Unit,
                onContactIndicatorLongClick: (ContactWithDetails, PhoneNumber?) -> Unit,
                onChannelClick: (Channel) -> Unit,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                this[PropertiesKey] = Properties(
                    initialQuery = initialQuery,
                    filter = filter,
                    onContactClick = onContactClick,
                    onContactIndicatorClick = onContactIndicatorClick,
                    onContactIndicatorLongClick = onContactIndicatorLongClick,
                    onChannelClick = onChannelClick,
                )
            }
        }
    }
}
