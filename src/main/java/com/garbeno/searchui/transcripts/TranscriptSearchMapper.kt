/*
 * Turns domain search results into the transcripts section's load state. mapToLoadState maps each
 * SearchResults case to the matching SearchSectionLoadState. For complete results it runs every
 * feed item through toTranscriptUIModel, which keeps only call-transcription items and drops the
 * rest. The kept items become an immutable list for the screen.
 */
package com.garbeno.searchui.transcripts

import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.shared.SenderIcon
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import com.garbeno.searchui.transcripts.model.TranscriptMetadata
import kotlinx.collections.immutable.toImmutableList

internal object TranscriptSearchMapper {
    /**
     * Returns null for any item whose type is not CallTranscription. The title comes from that
     * type's own match and the text from the item's query match. A missing match becomes an empty
     * string with an empty list.
     */
    private fun toTranscriptUIModel(searchListItem: QueriedSearchFeedItem): SearchTranscriptUIModel? =
        when (val type = searchListItem.type) {
            is QueriedSearchFeedItem.Type.CallTranscription -> {
                SearchTranscriptUIModel(
                    viewId = searchListItem.key,
                    imageUrl = searchListItem.imageUrl,
                    senderName = searchListItem.senderName,
                    senderKey = searchListItem.senderKey,
                    presence = searchListItem.presence?.toUIModel(),
                    date = searchListItem.date,
                    groupStyle = searchListItem.groupStyle?.toUI(),
                    groupName = searchListItem.groupName,
                    contactName = searchListItem.contactName,
                    senderIcon = SenderIcon.PhoneIncoming,
                    title = type.titleTextMatch ?: QueryTextMatch("", emptyList()),
                    text = searchListItem.queryTextMatch ?: QueryTextMatch("", emptyList()),
                    transcriptMetadata = TranscriptMetadata(
                        contactKey = searchListItem.contactKey,
                        targetKey = searchListItem.targetKey,
                        feedKeyForNavigation = searchListItem.feedKeyForNavigation,
                    ),
                )
            }
            else -> null
        }

    /**
     * A Complete result holding only non-transcript items still yields Success with an empty list
     * rather than Empty. The query is used only in the Empty case.
     */
    fun mapToLoadState(results: SearchResults<QueriedSearchFeedItem>, query: String): SearchSectionLoadState<SearchTranscriptUIModel> {
        return when (results) {
            is SearchResults.Complete -> SearchSectionLoadState.Success(
                items = results.data.mapNotNull { toTranscriptUIModel(it) }.toImmutableList(),
            )
            is SearchResults.Empty -> SearchSectionLoadState.Empty(query = query)
            is SearchResults.Loading -> SearchSectionLoadState.Loading
            is SearchResults.Error -> SearchSectionLoadState.Error(
                messageStringRes = R.string.search_transcripts_error,
            )
        }
    }
}
