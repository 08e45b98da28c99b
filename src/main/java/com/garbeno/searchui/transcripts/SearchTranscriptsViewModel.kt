/*
 * Holds the search query for the transcripts screen in a MutableStateFlow seeded from an optional
 * initial query, and callers replace it through updateQuery. The nested Factory carries the
 * debounce interval and the repository. The per-screen initial query and transcript click callback
 * travel in CreationExtras: withProperties stores them under a private key, and create reads them
 * back. So withProperties must be applied to the extras before the provider asks the factory to
 * create the view model.
 */
package com.garbeno.searchui.transcripts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.searchui.transcripts.model.SearchTranscriptsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchTranscriptsViewModel internal constructor(
    private val initialQuery: String?,
    private val onTranscriptClick: (QueriedSearchFeedItem) -> Unit,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
) : ViewModel() {

    /**
     * A null initial query is replaced here so the flow's type stays non-null String.
     */
    private val queryFlow = MutableStateFlow(initialQuery ?: "")

    /**
     * [StateFlow] representing the [SearchTranscriptsScreenState] for the SearchTranscripts screen
     */
    internal val screenState: StateFlow<SearchTranscriptsScreenState> = TODO()

    /**
     * Updates the current search query
     *
     * @param newQuery new query to be set
     */
    fun updateQuery(newQuery: String) {
        // StateFlow skips values equal to the current one, so setting the same query twice emits
        // only once.
        queryFlow.value = newQuery
    }

    /**
     * [ViewModelProvider.Factory] implementation for SearchTranscriptsViewModel
     *
     * @param searchDebounce debounce interval for search requests
     * @param searchRepository repository used for search related operations
     */
    class Factory internal constructor(
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException when the extras were not prepared with withProperties,
            // because then no Properties entry exists.
            val properties: Properties = checkNotNull(extras[PropertiesKey])
            // Shared dependencies come from the factory, while query and callback come from the
            // extras of this particular creation.
            return SearchTranscriptsViewModel(
                initialQuery = properties.initialQuery,
                onTranscriptClick = properties.onTranscriptClick,
                searchDebounce = searchDebounce,
                searchRepository = searchRepository,
            ) as T
        }

        companion object {
            /**
             * Builds a new MutableCreationExtras from the given extras and adds the Properties
             * entry on top, returning it for use in the ViewModelProvider call.
             */
            @Suppress("UNUSED")
            fun withProperties(
                creationExtras: CreationExtras,
                initialQuery: String?,
                onTranscriptClick: (QueriedSearchFeedItem) -> Unit,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(
                    key = PropertiesKey,
                    t = Properties(
                        initialQuery = initialQuery,
                        onTranscriptClick = onTranscriptClick,
                    )
                )
            }

            /**
             * Private, so only withProperties writes this entry and only create reads it.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        /**
         * Bundles both per-instance values so they fit under a single extras key.
         */
        private data class Properties(
            val initialQuery: String?,
            val onTranscriptClick: (QueriedSearchFeedItem) -> Unit,
        )
    }
}
