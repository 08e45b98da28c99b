/*
 * Turns each query and filter pair into a stream of contact search results, switching streams
 * whenever a new pair arrives.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Searches for the latest query, or emits empty results while the query is empty. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<Pair<String, SearchFilter>>.flatMapSearchResults(searchRepository: SearchRepository) =
    flatMapLatest { (searchString, filter) ->
        if (searchString.length > 0) {
            // A newer pair cancels this search, so stale results from an older query are dropped
            // rather than shown.
            searchRepository.searchContacts(searchString, filter)
        } else {
            // A whitespace-only query has a length above zero and is still searched; only the
            // empty string lands here.
            flowOf(SearchResults.Empty)
        }
    }
