package com.garbeno.search.domain.usecase

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow
import java.time.Clock

/**
 * Defines the contract for performing a cached search operation based on a query and filters.
 */
interface SearchCachedUseCase {

    /**
     * Executes a cached search based on the given query and filters.
     *
     * @param query The search query string to find matching items.
     * @param filter The filter to apply to the search results, allowing for customization
     * of the query.
     * @param includeChannels Whether channels are included in the search.
     * @param clock The clock instance used for the timestamp of when the search is executed.
     * @param expirationThreshold The threshold after which cached results expire.
     *
     * @return A [Flow] that emits the search results as [SearchResults<QueriedSearchItem>].
     */
    fun searchCached(
        query: String,
        filter: SearchFilter,
        includeChannels: Boolean,
        clock: Clock,
        expirationThreshold: Long,
    ): Flow<SearchResults<QueriedSearchItem>>
}
