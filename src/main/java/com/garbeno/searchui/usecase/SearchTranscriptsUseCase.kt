/*
 * Declares a transcript search by query, with optional key filter sets defaulting to null and no
 * channel flag.
 */
package com.garbeno.searchui.usecase

import kotlinx.coroutines.flow.Flow
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.SearchResults

interface SearchTranscriptsUseCase {
    suspend operator fun invoke(
        query: String,
        filterFromKeys: Set<String>? = null,
        filterWithKeys: Set<String>? = null,
    ): Flow<SearchResults<QueriedSearchFeedItem>>
}
