package com.garbeno.searchui.contacts

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.shared.toSearchContactUiModel
import kotlinx.collections.immutable.toImmutableList

object ContactSearchMapper {

    /**
     * Maps the [SearchResults] to a [SearchSectionLoadState] with SearchContactUiModel items.
     *
     * @param results The search results to map
     * @param query The search query string for empty states
     * @return [SearchSectionLoadState] representing the mapped results
     *
     * Expected behavior:
     * - Transforms [SearchResults.Complete] to [SearchSectionLoadState.Success] with mapped UI models
     * - Returns [SearchSectionLoadState.Empty] when search results are empty
     * - Returns [SearchSectionLoadState.Loading] for [SearchResults.Loading]
     * - Returns [SearchSectionLoadState.Error] with [R.string.contacts_search_error] for [SearchResults.Error]
     */
    fun map(
        results: SearchResults<out QueriedSearchItem>,
        query: String
    ): SearchSectionLoadState<SearchContactUiModel> {
        // The when covers all four result kinds, so a new SearchResults subtype has to be handled
        // here.
        return when (results) {
            is SearchResults.Complete -> {
                // A Complete result with no items becomes the same Empty state as
                // SearchResults.Empty, so the UI shows one empty message with the query for both.
                if (results.data.isEmpty()) {
                    SearchSectionLoadState.Empty(query = query)
                } else {
                    // Each item is converted one by one. The output keeps the order and length of
                    // results.data.
                    SearchSectionLoadState.Success(
                        items = results.data.map { it.toSearchContactUiModel() }
                            .toImmutableList(),
                    )
                }
            }

            is SearchResults.Empty -> {
                SearchSectionLoadState.Empty(query = query)
            }

            is SearchResults.Loading -> {
                SearchSectionLoadState.Loading
            }

            is SearchResults.Error -> {
                // Only a fixed string resource is returned, so any detail carried by the error
                // result is dropped here.
                SearchSectionLoadState.Error(R.string.contacts_search_error)
            }
        }
    }
}
