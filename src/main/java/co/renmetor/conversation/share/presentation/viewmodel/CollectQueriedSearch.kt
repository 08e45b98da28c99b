/*
 * Feeds a contact search for the given query string into the collector, choosing the source flow
 * from the query.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun collectQueriedSearch(
    flowCollector: FlowCollector<SearchResults<out QueriedSearchItem>>,
    string: String,
    shareViewModel: ShareViewModel
) {
    // An empty query only reports loading instead of searching
    val flowOrNull: Flow<SearchResults<out QueriedSearchItem>> = if (string.length == 0) {
        flowOf(SearchResults.Loading)
    } else {
        // Uses the view model's search filter as it is at call time; a query of only spaces is
        // non-empty here and still searches.
        shareViewModel.searchRepository.searchContacts(string, shareViewModel.searchFilter)
    }

    // Suspends until the chosen flow completes.
    flowCollector.emitAll(flowOrNull)
}
