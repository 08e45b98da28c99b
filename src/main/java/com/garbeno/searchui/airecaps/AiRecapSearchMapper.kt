/*
 * Turns AI recap search results into a section load state for the UI. Each completed item becomes
 * either a Dialpad or a meetings UI model, depending on its aiRecapType. Empty results keep the
 * query so the UI can reference it. Errors map to a fixed string resource.
 */
package com.garbeno.searchui.airecaps

import com.garbeno.search.domain.model.AiRecapType
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.all.model.SearchSectionLoadState
import kotlinx.collections.immutable.toImmutableList

object AiRecapSearchMapper {

    /**
     * The `when` covers both AiRecapType values; only the DP variant carries group name, converted
     * group style and the department-name flag, while meetings recaps keep just date, key, matched
     * text, title and URL.
     */
    private fun QueriedSearchAiRecap.toUiModel() = when (aiRecapType) {
        AiRecapType.DP -> {
            SearchAiRecapUIModel.SearchDialpadAiRecap(
                date = date,
                feedKey = feedKey,
                text = textQueryTextMatch,
                title = titleQueryTextMatch,
                groupName = groupName,
                groupStyle = groupStyle?.toUI(),
                recapUrl = browserUrl,
                shouldShowDepartmentName = shouldShowDepartmentName
            )
        }
        AiRecapType.MEETINGS ->
            SearchAiRecapUIModel.SearchMeetingsAiRecap(
                date = date,
                feedKey = feedKey,
                text = textQueryTextMatch,
                title = titleQueryTextMatch,
                recapUrl = browserUrl
            )
    }

    /**
     * Complete data is mapped item by item and frozen into an immutable list for Success; Loading
     * and Error carry no result data.
     */
    fun toLoadState(
        results: SearchResults<QueriedSearchAiRecap>,
        query: String
    ): SearchSectionLoadState<SearchAiRecapUIModel> = when (results) {
        is SearchResults.Complete -> results.data.map { it.toUiModel() }.toImmutableList().let { SearchSectionLoadState.Success(it) }
        is SearchResults.Empty -> SearchSectionLoadState.Empty(query)
        is SearchResults.Loading -> SearchSectionLoadState.Loading
        is SearchResults.Error -> SearchSectionLoadState.Error(R.string.search_ai_recaps_error)
    }
}
