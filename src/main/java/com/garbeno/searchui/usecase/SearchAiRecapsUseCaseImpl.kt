/*
 * Forwards an AI recap search for the query directly to the search repository and returns its flow
 * of results unchanged, with no filtering or user context.
 */
package com.garbeno.searchui.usecase

import kotlinx.coroutines.flow.Flow
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults

internal class SearchAiRecapsUseCaseImpl(
    private val searchRepository: SearchRepository,
) : SearchAiRecapsUseCase {

    override suspend fun searchAiRecaps(
        query: String
    ): Flow<SearchResults<QueriedSearchAiRecap>> {
        return searchRepository.searchAiRecaps(query)
    }
}
