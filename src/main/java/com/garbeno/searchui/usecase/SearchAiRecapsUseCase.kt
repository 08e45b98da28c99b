/*
 * Declares a suspending call that returns a flow of SearchResults states for AI recaps matching a
 * query.
 */
package com.garbeno.searchui.usecase

import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

interface SearchAiRecapsUseCase {
    suspend fun searchAiRecaps(query: String): Flow<SearchResults<QueriedSearchAiRecap>>
}
