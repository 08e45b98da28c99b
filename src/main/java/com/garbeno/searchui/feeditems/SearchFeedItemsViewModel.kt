/*
 * Keeps the current search query in a state flow and turns it into a stream of screen states. The
 * query is trimmed, repeated values are dropped and bursts of input are debounced. flatMapLatest
 * then replaces the flow for the previous query with one for the new query. The resulting
 * StateFlow starts as Loading and is collected from construction in the view model's scope. The
 * nested factory combines the injected debounce and repository with per-screen properties passed
 * through CreationExtras. Those extras must be built with withProperties before create is called.
 */
package com.garbeno.searchui.feeditems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.searchui.feeditems.model.SearchFeedItemsScreenState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

@OptIn(
    ExperimentalCoroutinesApi::class,
    FlowPreview::class,
)
internal class SearchFeedItemsViewModel(
    private val initialQuery: String?,
    private val onFeedItemClick: (QueriedSearchFeedItem) -> Unit,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
) : ViewModel() {
    /**
     * A null initial query becomes an empty string, so the pipeline always starts from a non-null
     * value.
     */
    private val queryState = MutableStateFlow(initialQuery.orEmpty())

    /**
     * Trimming before distinctUntilChanged means "ab" followed by "ab " emits nothing new. With
     * searchDebounce = 300, typing "a", "ab" and "abc" within 300 ms yields only "abc". Eagerly
     * starts collecting at construction, not when the first subscriber arrives.
     */
    val screenState: StateFlow<SearchFeedItemsScreenState> =
        queryState
            .map { it.trim() }
            .distinctUntilChanged()
            .debounce(searchDebounce.milliseconds)
            .flatMapLatest { query ->
                searchRepository
                TODO()
            }.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SearchFeedItemsScreenState.Loading,
            )

    /**
     * Updates the query to use for the search.
     *
     * NOTE: This will automatically trigger a new search.
     *
     * @param newQuery New query to use for the search, only the latest value
     * will be used.
     */
    fun updateQuery(newQuery: String) {
        // MutableStateFlow ignores an equal value. A value that differs only in surrounding spaces
        // is dropped later by the trim and distinct steps.
        queryState.value = newQuery
    }

    /**
     * Every view model this factory creates gets the same debounce and repository. The query and
     * click callback come from the extras of each request.
     */
    class Factory(
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Throws IllegalStateException when the extras were not built with withProperties.
            val properties = checkNotNull(extras[PropertiesKey])
            // modelClass is not checked; the new view model is cast to T.
            return SearchFeedItemsViewModel(
                initialQuery = properties.initialQuery,
                onFeedItemClick = properties.onFeedItemClick,
                searchDebounce = searchDebounce,
                searchRepository = searchRepository,
            ) as T
        }

        companion object {
            fun withProperties(
                creationExtras: CreationExtras,
                initialQuery: String?,
                onFeedItemClick: (QueriedSearchFeedItem) -> Unit,
            ): CreationExtras =
                MutableCreationExtras(initialExtras = creationExtras).apply {
                    this[PropertiesKey] = Properties(
                        initialQuery = initialQuery,
                        onFeedItemClick = onFeedItemClick,
                    )
                }

            /**
             * The key is private, so only withProperties stores Properties and only create reads
             * them.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(
            val initialQuery: String?,
            val onFeedItemClick: (QueriedSearchFeedItem) -> Unit,
        )
    }
}
