/*
 * Declares a suspending call that returns a flow of quick search results for a query.
 */
package com.garbeno.searchui.usecase

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

interface GetQuickResultsUseCase {
    /**
     * Callers may omit filter; it then defaults to a new SearchFilter().
     */
    suspend fun getQuickResults(query: String, filter: SearchFilter = SearchFilter()): Flow<SearchResults<QueriedSearchItem>>
}
