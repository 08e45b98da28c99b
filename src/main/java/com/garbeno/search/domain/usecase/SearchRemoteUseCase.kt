package com.garbeno.search.domain.usecase

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

/**
 * Use case for performing a remote search operation.
 *
 * This interface defines a single operation to search for items remotely
 * based on a search query and a filter.
 *
 * @see SearchFilter
 * @see SearchResults
 * @see QueriedSearchItem
 */
interface SearchRemoteUseCase {
    /**
     * Results come back as a Flow, so a single query may emit more than one SearchResults.
     */
    fun search(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>>
}
