/*
 * Describes one feed search result. Fields shared by every kind of hit sit on the outer class:
 * keys, date, highlight text, sender, presence, image and recording. The sealed Type says which
 * kind of hit it is and carries only the data that kind needs. queryTextMatch holds the matched
 * text ranges, and feedKeyForNavigation is a separate field from feedKey, so the two may hold
 * different keys.
 */
package com.garbeno.search.domain.model

import co.renmetor.core.data.store.model.FeedType
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.Presence
import java.time.Instant
import kotlin.time.Duration

@Suppress("LongParameterList")
data class QueriedSearchFeedItem(
    val key: String,
    val date: Instant,
    val highlightText: String,
    val contactKey: String,
    val targetKey: String,
    val feedKey: String,
    val feedKeyForNavigation: String,
    val feedType: FeedType?,
    val contactName: String?,
    val queryTextMatch: QueryTextMatch?,
    val senderName: String?,
    val senderKey: String,
    val groupStyle: GroupStyle?,
    val groupName: String?,
    val imageUrl: String?,
    val presence: Presence?,
    val isInThread: Boolean,
    val type: Type,
    val recording: Recording?
) {
    /**
     * Both id and url may be null here, unlike the nested CallTranscription.Recording, where they
     * are required.
     */
    data class Recording(val id: String?, val url: String?, val duration: Duration)

    /**
     * Type is sealed, so a when over it can cover every kind without an else branch.
     */
    sealed class Type {
        /**
         * This repeats several keys, the feed type and a recording from the outer item. Here
         * feedDate is a Long rather than the outer Instant.
         */
        data class CallTranscription(
            val titleTextMatch: QueryTextMatch?,
            val orientation: String?,
            val contactKey: String,
            val imageUrl: String?,
            val feedDate: Long,
            val contactDisplayName: String?,
            val feedType: FeedType?,
            val feedKey: String,
            val targetKey: String,
            val recording: Recording?
        ) : Type() {
            /**
             * Adds optional transcription text to non-null recording fields.
             */
            data class Recording(
                val id: String,
                val url: String,
                val duration: Duration,
                val transcriptionText: String?
            )
        }

        data class Channel(
            val privacy: ChannelPrivacy,
            val feedParentKey: String?,
            val memberCount: Int?,
            val ownerKey: String?
        ) : Type()

        /**
         * Voicemail, ContactGroup and Other are objects because those kinds carry no extra data.
         */
        object Voicemail : Type()

        object ContactGroup : Type()

        object Other : Type()
    }
}
