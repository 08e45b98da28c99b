/*
 * Turns search results for feed items into the load state shown by the feed items search section.
 * toLoadState picks a section state for each result variant. For complete results it converts
 * every item through toUiModel. toUiModel picks a sender icon from the item type and builds a
 * message or recording row model. Both row models carry navigation data from toFeedItemMetadata.
 */
package com.garbeno.searchui.feeditems

import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.QueriedSearchFeedItem.Type
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.feeditems.model.FeedItemMetadata
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.shared.SenderIcon
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.Duration.Companion.seconds

object FeedItemsSearchMapper {

    /**
     * The parent feed key comes from feedKeyForNavigation, not feedKey. isInThread picks the
     * target: threaded items route as THREAD and all others as CONVERSATION.
     */
    private fun QueriedSearchFeedItem.toFeedItemMetadata(): FeedItemMetadata = FeedItemMetadata(
        contactKey = contactKey,
        targetKey = targetKey,
        feedKey = feedKey,
        parentFeedKey = feedKeyForNavigation,
        conversationType = if (isInThread) {
            ConversationRouter.ConversationType.THREAD
        } else {
            ConversationRouter.ConversationType.CONVERSATION
        }
    )

    private fun QueriedSearchFeedItem.toUiModel(): SearchFeedItemUIModel {
        // The icon depends only on the item type. Private and public channels get different icons.
        // A call transcription with orientation "internal" shows incoming and any other string
        // shows outgoing. Other and Voicemail get null, so those rows have no icon.
        val icon = when (val type = this.type) {
            is Type.Channel -> when (type.privacy) {
                ChannelPrivacy.PRIVATE -> SenderIcon.PrivateChannel
                ChannelPrivacy.PUBLIC -> SenderIcon.Channel
            }

            Type.ContactGroup -> SenderIcon.Group
            is Type.CallTranscription -> when (type.orientation) {
                "internal" -> SenderIcon.PhoneIncoming
                else -> SenderIcon.PhoneOutgoing
            }

            Type.Other, Type.Voicemail -> null
        }

        // A null recording yields a message item, and any recording yields a recording item that
        // also carries its duration. Both use the contact name as title with no match ranges. Both
        // fall back to an empty text match when queryTextMatch is null.
        return when (val recording = recording) {
            null -> SearchFeedItemUIModel.SearchMessageItemUIModel(
                key,
                QueryTextMatch(contactName.orEmpty(), emptyList()),
                queryTextMatch ?: QueryTextMatch("", emptyList()),
                date,
                isInThread,
                imageUrl,
                senderName,
                senderKey,
                presence?.toUIModel(),
                groupStyle?.toUI(),
                groupName,
                icon,
                toFeedItemMetadata()
            )

            else -> SearchFeedItemUIModel.SearchRecordingItemUIModel(
                key,
                QueryTextMatch(contactName.orEmpty(), emptyList()),
                queryTextMatch ?: QueryTextMatch("", emptyList()),
                date,
                isInThread,
                imageUrl,
                senderName,
                senderKey,
                presence?.toUIModel(),
                groupStyle?.toUI(),
                groupName,
                icon,
                0.5f,
                false,
                // Whole seconds only, so the formatted duration has no sub-second part
                recording.duration.inWholeSeconds.seconds.toString(),
                toFeedItemMetadata()
            )
        }
    }

    /**
     * Empty keeps the query so the empty view can echo it. Error carries only a string resource.
     * Loading passes straight through.
     */
    fun toLoadState(
        results: SearchResults<QueriedSearchFeedItem>,
        query: String
    ): SearchSectionLoadState<SearchFeedItemUIModel> = when (results) {
        is SearchResults.Empty -> SearchSectionLoadState.Empty(query = query)
        is SearchResults.Loading -> SearchSectionLoadState.Loading
        is SearchResults.Error -> SearchSectionLoadState.Error(R.string.A)
        is SearchResults.Complete -> SearchSectionLoadState.Success(
            items = results.data.mapNotNull { queried -> queried.toUiModel() }.toImmutableList()
        )
    }
}
