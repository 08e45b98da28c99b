/*
 * Defines the display models for search result cells as a sealed hierarchy with two variants,
 * message and recording. Both carry the same matched title and text, date, thread flag, sender,
 * presence and group fields, and the recording variant adds playback state. Because the hierarchy
 * is sealed, a `when` over it can cover every cell kind without an else branch.
 */
package com.garbeno.searchui.feeditems.model

import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.shared.SenderIcon
import java.time.Instant

/**
 * Represents the display model for a cell in the search results list.
 */
sealed class SearchFeedItemUIModel {

    /**
     * Required of every variant, so code holding only the base type can read it without casting.
     */
    abstract val viewId: String

    data class SearchMessageItemUIModel(
        override val viewId: String,
        val title: QueryTextMatch,
        val text: QueryTextMatch,
        val date: Instant,
        val isInThread: Boolean,
        val imageUrl: String?,
        val senderName: String?,
        val senderKey: String?,
        val presence: PresenceState?,
        val groupStyle: GroupStyle?,
        val groupName: String?,
        val senderIcon: SenderIcon?,
        val feedItemMetadata: FeedItemMetadata?,
    ) : SearchFeedItemUIModel()

    /**
     * Repeats the message fields and adds playback state: a Float progress value, a playing flag
     * and an already formatted timer string.
     */
    data class SearchRecordingItemUIModel(
        override val viewId: String,
        val title: QueryTextMatch,
        val text: QueryTextMatch,
        val date: Instant,
        val isInThread: Boolean,
        val imageUrl: String?,
        val senderName: String?,
        val senderKey: String?,
        val presence: PresenceState?,
        val groupStyle: GroupStyle?,
        val groupName: String?,
        val senderIcon: SenderIcon?,
        val playbackValue: Float,
        val isPlaybackPlaying: Boolean,
        val playbackDisplayTimer: String,
        val feedItemMetadata: FeedItemMetadata?,
    ) : SearchFeedItemUIModel()
}
