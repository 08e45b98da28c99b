package com.garbeno.searchui.usecase

import Oi.g_2
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults

/**
 * Reads no user or group styles, unlike the feed searches; the query passes through unchanged.
 */
internal class SearchAiRecapsUseCaseImpl(
    private val searchRepository: SearchRepository,
) : SearchAiRecapsUseCase {

    override suspend fun searchAiRecaps(
        query: String
    ): g_2<SearchResults<QueriedSearchAiRecap>> {
        return searchRepository.searchAiRecaps(query)
    }
}
