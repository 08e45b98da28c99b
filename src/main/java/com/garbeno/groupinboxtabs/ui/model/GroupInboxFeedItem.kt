/*
 * Turns one network FeedItem into a UI item for the group inbox list, or into null for feed types
 * the list does not show. fromFeedItem picks the item shape from the parsed feed type: a text or
 * fax message, a plain call, or a playable recording. All shapes share the feed key, contact key,
 * name, image, an unread flag and presence mapped through Presence.fromNetworkModel and toUIModel.
 * Required fields are asserted with !!, so a missing contact, name, tags, id, url or needed
 * duration throws instead of giving null. Epoch millisecond numbers become Instant, and second
 * counts become Duration.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.Presence
import com.garbeno.coreui.domain.model.PresenceState
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every case exposes feedKey and contactKey, so list code can identify and group rows without
 * knowing the concrete type.
 */
sealed class GroupInboxFeedItem {
    abstract val feedKey: String
    abstract val contactKey: String

    data class TextMessage(
        override val feedKey: String,
        override val contactKey: String,
        val contactName: String,
        val contactImageUrl: String?,
        val date: Instant?,
        val isUnread: Boolean,
        val type: Type,
        val isOutbound: Boolean,
        val presence: PresenceState?,
    ) : GroupInboxFeedItem() {

        /**
         * Only Text carries a body; Mms and Fax are markers that the row shows as attachment
         * kinds.
         */
        sealed class Type {
            data class Text(val text: String) : Type()
            object Mms : Type()
            object Fax : Type()
        }
    }

    data class Call(
        override val feedKey: String,
        override val contactKey: String,
        val contactName: String,
        val contactImageUrl: String?,
        val isVerified: Boolean,
        val dateStarted: Instant?,
        val isUnread: Boolean,
        val presence: PresenceState?,
        val type: Type,
    ) : GroupInboxFeedItem() {

        /**
         * Only Incoming and Outgoing carry a talk duration; the other kinds are bare markers.
         */
        sealed class Type {
            data class Incoming(val duration: Duration) : Type()
            data class Outgoing(val duration: Duration) : Type()
            object Active : Type()
            object Missed : Type()
            object Voicemail : Type()
            object Cancelled : Type()
        }
    }

    /**
     * The playback fields default to stopped, speaker off and position 0, and fromFeedItem never
     * sets them, so playback state can only be applied later, for example through copy.
     */
    data class Recording(
        override val feedKey: String,
        override val contactKey: String,
        val contactName: String,
        val contactImageUrl: String?,
        val id: Long,
        val date: Instant?,
        val duration: Duration,
        val isAudioPlaying: Boolean = false,
        val isSpeakerphoneOn: Boolean = false,
        val currentAudioPositionMs: Int = 0,
        val isUnread: Boolean,
        val presence: PresenceState?,
        val recordingUrl: String,
        val type: Type,
    ) : GroupInboxFeedItem() {

        /**
         * Call holds an optional operator name; Voicemail holds an optional transcription and the
         * caller verification result.
         */
        sealed class Type {
            data class Call(val operatorName: String?) : Type()
            data class Voicemail(val transcriptionText: String?, val isVerified: Boolean) : Type()
        }
    }

    companion object {
        /**
         * Returns null for unsupported or unknown feed types and for calls whose category is
         * missing or unrecognised; missing required fields throw a NullPointerException.
         */
        fun fromFeedItem(feedItem: FeedItem): GroupInboxFeedItem? {
            val contact = feedItem.contact!!
            // An item counts as unread only if its tags contain the exact string unread.
            val unreadTag = feedItem.feed_tags!!.contains("unread")
            // fromString can return null, which is handled by the null branch at the end.
            return when (FeedType.fromString(feedItem.feed_type)) {
                FeedType.CALL -> {
                    val verification = CallerIdVerification.fromString(feedItem.caller_id_verification)
                    // The comparison with true treats an unknown or unparsed verification as
                    // unverified.
                    val isVerified = verification?.isVerified() == true
                    val recording = feedItem.recording
                    // A call entry that has a nested recording is shown as a voicemail Recording.
                    // It uses feed_date and the nested recording's duration and url, so a duration
                    // of 95 becomes 1m 35s.
                    if (recording != null) {
                        Recording(
                            feedItem.feed_key,
                            contact.key,
                            contact.display_name!!,
                            contact.image_url,
                            feedItem.id!!,
                            feedItem.feed_date?.let { Instant.ofEpochMilli(it.toLong()) },
                            recording.duration!!.toDuration(DurationUnit.SECONDS),
                            isUnread = unreadTag,
                            presence = contact.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
                            recordingUrl = recording.recording_url!!,
                            type = Recording.Type.Voicemail(recording.transcription_text, isVerified),
                        )
                    } else {
                        // Without a recording, the entry becomes a Call dated by date_started.
                        Call(
                            feedItem.feed_key,
                            contact.key,
                            contact.display_name!!,
                            contact.image_url,
                            isVerified,
                            feedItem.date_started?.let { Instant.ofEpochMilli(it.toLong()) },
                            unreadTag,
                            contact.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
                            feedItem.category?.let {
                                // Incoming and outgoing calls require feedItem.duration. An
                                // unknown category gives null, and so does a null category. The
                                // elvis operator then returns null from fromFeedItem for the whole
                                // item, so the row is dropped.
                                when (it) {
                                    "incoming" -> Call.Type.Incoming(feedItem.duration!!.toDuration(DurationUnit.SECONDS))
                                    "outgoing" -> Call.Type.Outgoing(feedItem.duration!!.toDuration(DurationUnit.SECONDS))
                                    "missed" -> Call.Type.Missed
                                    "cancelled" -> Call.Type.Cancelled
                                    "active" -> Call.Type.Active
                                    "voicemail" -> Call.Type.Voicemail
                                    else -> null
                                }
                            } ?: return null,
                        )
                    }
                }

                // Both recording feed types become a Call-style Recording. Their url and duration
                // come from the feed item itself, not from a nested recording, and the operator
                // name may be null.
                FeedType.CALL_RECORDING, FeedType.VOICE_RECORDING -> {
                    Recording(
                        feedItem.feed_key,
                        contact.key,
                        contact.display_name!!,
                        contact.image_url,
                        feedItem.id!!,
                        feedItem.date?.let { Instant.ofEpochMilli(it.toLong()) },
                        feedItem.duration!!.toDuration(DurationUnit.SECONDS),
                        isUnread = unreadTag,
                        recordingUrl = feedItem.recording_url!!,
                        presence = feedItem.contact?.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
                        type = Recording.Type.Call(feedItem.operator_target?.display_name),
                    )
                }

                // isOutbound is true only when orientation equals internal.
                FeedType.TEXT_MESSAGE -> {
                    TextMessage(
                        feedItem.feed_key,
                        contact.key,
                        contact.display_name!!,
                        contact.image_url,
                        feedItem.date?.let { Instant.ofEpochMilli(it.toLong()) },
                        unreadTag,
                        if (feedItem.mms_url != null) {
                            // A non-null mms_url wins, so an MMS that also has text still shows as
                            // Mms.
                            TextMessage.Type.Mms
                        } else {
                            // Text is required only when there is no MMS url.
                            TextMessage.Type.Text(feedItem.text!!)
                        },
                        presence = contact.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
                        isOutbound = feedItem.orientation == "internal",
                    )
                }

                // Fax is built like a text message but carries no body.
                FeedType.FAX_MESSAGE -> {
                    TextMessage(
                        feedItem.feed_key,
                        contact.key,
                        contact.display_name!!,
                        contact.image_url,
                        feedItem.date?.let { Instant.ofEpochMilli(it.toLong()) },
                        unreadTag,
                        TextMessage.Type.Fax,
                        presence = contact.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
                        isOutbound = feedItem.orientation == "internal",
                    )
                }

                // Video and conference entries are dropped from this list.
                FeedType.VIDEO, FeedType.CONFERENCE -> null

                // Because the when is used as a value, it must cover every feed type and null, so
                // any newly added type has to be placed in one of these branches before the code
                // compiles.
                FeedType.CALL_COMMENT,
                FeedType.CONVERSATION,
                FeedType.FEED_ITEM_CHANGE_LOG,
                FeedType.SYSTEM_MESSAGE,
                FeedType.CALL_BEHAVIOR,
                FeedType.CALL_MOMENT,
                FeedType.CALL_POPUP,
                FeedType.CALL_RECOMMENDATION,
                FeedType.CALL_TOPIC,
                FeedType.CALL_TOPIC_SUMMARY,
                FeedType.CALL_TRANSCRIPTION,
                null -> null
            }
        }
    }
}
