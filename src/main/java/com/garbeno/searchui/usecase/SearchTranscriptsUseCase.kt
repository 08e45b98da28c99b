package com.garbeno.searchui.usecase

import Oi.g_2
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.SearchResults

interface SearchTranscriptsUseCase {
    /**
     * There is no onlyMyChannel option here, unlike the feed search; filters default to null.
     */
    suspend operator fun invoke(
        query: String,
        filterFromKeys: Set<String>? = null,
        filterWithKeys: Set<String>? = null,
    ): g_2<SearchResults<QueriedSearchFeedItem>>
}
