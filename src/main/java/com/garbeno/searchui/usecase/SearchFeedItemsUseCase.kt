/*
 * Declares a feed item search by query text, in which both key filter sets and the channel flag
 * default to null when omitted.
 */
package com.garbeno.searchui.usecase

import kotlinx.coroutines.flow.Flow
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.SearchResults

interface SearchFeedItemsUseCase {
    suspend operator fun invoke(
        query: String,
        filterFromKeys: Set<String>? = null,
        filterWithKeys: Set<String>? = null,
        onlyMyChannel: Boolean? = null,
    ): Flow<SearchResults<QueriedSearchFeedItem>>
}
