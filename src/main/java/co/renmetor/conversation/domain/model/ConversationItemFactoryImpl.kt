/*
 * Turns paged feed records for a conversation into the paged list of rows the conversation screen
 * shows. Each PagingData emission is mapped item by item into call, system, text or media rows.
 * Two closure variables carry the previous record and row, so each new item can set the previous
 * row's header flag and fold repeated system events into one. Separators are then added in order:
 * date and new-message markers, an initial row at the end once loading is fully complete, a filter
 * that drops hidden or unknown system rows, and a smart-reply row at the start.
 */
package co.renmetor.conversation.domain.model

import android.content.res.Resources

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import co.renmetor.conversation.R
import co.renmetor.conversation.util.SystemAction
import co.renmetor.conversation.util.SystemFeedItemTextFactory
import co.renmetor.conversation.util.asMediaViewItem
import co.renmetor.conversation.util.asSystemMessageViewItem
import co.renmetor.conversation.util.asTextViewItem
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.core.data.store.model.FeedItem
import co.renmetor.core.data.store.model.FeedItemWithDetails
import co.renmetor.core.data.store.model.FeedType
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.Channel
import co.renmetor.core.util.DateUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only injected collaborators and one resolved string, so the per-conversation state lives
 * in the closures created inside getItems.
 */
@AppScope
class ConversationItemFactoryImpl @Inject constructor(
    private val callItemMapper: ConversationCallItemMapper,
    private val initialItemMapper: ConversationInitialItemMapper,
    private val resources: Resources,
    private val smartReplyMapper: ConversationSmartReplyMapper,
    private val systemFeedTextFactory: SystemFeedItemTextFactory,
) : ConversationItemFactory {
    /**
     * Resolved once at construction and used as the fallback for both the sender name and the
     * system event owner name.
     */
    private val unknownContactName = resources.getString(R.string.unknown_contact)

    override fun getItems(
        channel: Channel?,
        flow: Flow<PagingData<FeedItemWithDetails>>,
        userId: Long,
        userKey: String,
    ): Flow<PagingData<ConversationViewItem>> {
        return flow.map {
            // These start fresh for every PagingData, so header and grouping decisions never carry
            // from one emission to the next; within one emission they depend on items being mapped
            // in list order.
            var prevItem: FeedItemWithDetails? = null
            var prevViewItem: ConversationServerViewItem? = null
            it.map { feedItemWithDetails ->
                val senderName = feedItemWithDetails.contact?.displayName ?: unknownContactName
                val senderImage = feedItemWithDetails.contact?.imageUrl
                    ?: feedItemWithDetails.feedItem.imageUrl
                val feedItemOwnerName =
                    feedItemWithDetails.feedItem.ownerDisplayName ?: unknownContactName
                // A row's header flag is decided only when the following item is mapped, by
                // changing the row already built, so the last row of a load gets no value here.
                prevViewItem?.shouldDisplayHeader =
                    shouldDisplayHeader(
                        prevItem?.feedItem,
                        feedItemWithDetails.feedItem
                    )
                // Computed before prevItem is replaced below, because it compares the old previous
                // record with the current one.
                val shouldGroupSystemFeed = canGroupSystemFeed(
                    prevItem?.feedItem,
                    feedItemWithDetails.feedItem
                )

                prevItem = feedItemWithDetails
                val viewItem: ConversationServerViewItem = when (feedItemWithDetails.feedItem.type) {
                    FeedType.CALL -> {
                        // The recording is passed only when the record has a recordingId;
                        // otherwise null is passed even if a recording is attached.
                        callItemMapper.map(
                            feedItemWithDetails.feedItem,
                            senderImage,
                            senderName,
                            if (feedItemWithDetails.feedItem.recordingId != null) {
                                feedItemWithDetails.recording
                            } else {
                                null
                            }
                        )
                    }

                    FeedType.SYSTEM_MESSAGE -> {
                        // A grouped system message hides the previous one and continues its counter
                        val prevSystemItem = prevViewItem as? ConversationSystemMessageViewItem
                        // For example, three member_added events by one owner within ten minutes
                        // get indicators 0, 1 and 2; the first two are marked isTemp and removed
                        // by the filter, leaving one row with counter 2.
                        prevSystemItem?.isTemp = shouldGroupSystemFeed
                        val indicator = if (shouldGroupSystemFeed) {
                            (prevSystemItem?.actionCounter ?: 0) + 1
                        } else {
                            0
                        }
                        feedItemWithDetails.feedItem.asSystemMessageViewItem(
                            senderImage,
                            indicator,
                            senderName,
                            systemFeedTextFactory.getText(
                                action = feedItemWithDetails.feedItem.systemAction,
                                counter = indicator,
                                groupName = channel?.displayName ?: "",
                                feedItemOwnerName = feedItemOwnerName,
                                details = feedItemWithDetails.feedItem.details
                            )
                        )
                    }

                    else -> if (feedItemWithDetails.feedItem.mmsUrl.isEmpty()) {
                        // An empty mmsUrl gives a text row; any other value gives a media row.
                        feedItemWithDetails.feedItem.asTextViewItem(
                            senderImage,
                            true,
                            senderName,
                            userId
                        )
                    } else {
                        feedItemWithDetails.feedItem.asMediaViewItem(
                            senderImage,
                            true,
                            senderName,
                            userId
                        )
                    }
                }
                prevViewItem = viewItem
                viewItem
            }.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { prev, next ->
                val latestAccessDate = channel?.dateAccessed ?: 0L

                // Messages sent by the user never count as new. With access 1000, prev dated 1500
                // and next dated 900, 900 <= 1000 < 1500 marks the unread boundary; with no next,
                // the access date stands in, so any prev after access qualifies.
                val isNewMessage = prev?.senderKey != userKey && isNewMessage(
                    prevDate = next?.feedDate?.toEpochMilli() ?: latestAccessDate,
                    currDate = prev?.feedDate?.toEpochMilli() ?: 0L,
                    latestAccessDate = latestAccessDate
                )

                when {
                    prev == null -> null

                    // Once the source is complete, the row after the last item is a date row
                    // carrying that item's time.
                    next == null -> ConversationDateViewItem(
                        DateUtil.getTime(resources, prev.feedDate).toString(),
                        feedDate = prev.feedDate,
                        isNew = isNewMessage
                    )

                    else -> {
                        // next is passed as getDisplayDate's prev and prev as its current, so the
                        // label is prev's time. A null label means both format to the same time,
                        // leaving at most a new-message marker.
                        getDisplayDate(resources, next, prev)?.let {
                            ConversationDateViewItem(it, feedDate = prev.feedDate, isNew = isNewMessage)
                        } ?: if (isNewMessage) {
                            ConversationNewItemIndicatorViewItem()
                        } else {
                            null
                        }
                    }
                }
            }.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { _, next ->
                // The initial item goes after the last loaded item
                if (next != null) {
                    null
                } else {
                    // Added only when there is no next row, so the initial row follows the final
                    // item once both source and remote loading are complete.
                    initialItemMapper.map(
                        channel,
                        userKey
                    )
                }
            }.filter {
                // Runs after the date separators were placed, and removes rows folded into a later
                // one and rows whose text equals the UNKNOWN action value.
                when (it) {
                    is ConversationSystemMessageViewItem -> !it.isTemp && it.text != SystemAction.UNKNOWN.action
                    else -> true
                }
            }.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { prev, next ->
                channel?.key?.let { conversationID ->
                    if (shouldShowSmartReply(prev, next)
                    ) smartReplyMapper.map(conversationID, userKey) else null
                }
            }
        }
    }

    /**
     * True only when currDate is after the last access and prevDate is at or before it.
     */
    private fun isNewMessage(
        prevDate: Long,
        currDate: Long,
        latestAccessDate: Long,
    ) = prevDate <= latestAccessDate && latestAccessDate < currDate

    /**
     * Rows with the same feedKey always get a label; different rows get one only when their
     * formatted times differ.
     */
    private fun getDisplayDate(
        resources: Resources,
        prev: ConversationServerViewItem,
        current: ConversationServerViewItem,
    ): String? {
        val prevTime = DateUtil.getTime(
            resources,
            prev.feedDate
        )
        val currentTime = DateUtil.getTime(
            resources,
            current.feedDate
        )

        return when {
            prev.feedKey != current.feedKey && prevTime == currentTime -> null
            else -> currentTime.toString()
        }
    }

    /**
     * Records from one sender that are not flagged and are plain text, without media, system or
     * call type, skip the header unless more than the threshold separates them; records three
     * minutes apart share one header.
     */
    private fun shouldDisplayHeader(
        prev: FeedItem?,
        current: FeedItem?,
    ): Boolean {
        if (prev == null || current == null) return true

        if (prev.feedKey != current.feedKey &&
            current.senderKey == prev.senderKey &&
            !current.isFlagged &&
            current.mmsUrl.isEmpty() &&
            current.type != FeedType.SYSTEM_MESSAGE &&
            current.type != FeedType.CALL
        ) {
            return DateUtil.elapsedTimeGreaterThanThreshold(
                previousDate = current.feedDate,
                currentDate = prev.feedDate,
                threshold = MESSAGE_THRESHOLD
            )
        }

        return true
    }

    /**
     * Only member_added or member_removed events with the same action and owner name, no more than
     * the threshold apart, can be grouped; a missing earlier record or an empty action on either
     * side never groups.
     */
    private fun canGroupSystemFeed(
        before: FeedItem?,
        after: FeedItem,
    ): Boolean {
        before ?: return false
        if (before.systemAction.isNullOrEmpty()) return false
        if (after.systemAction.isNullOrEmpty()) return false

        val canGroup =
            (before.systemAction == MEMBER_ADDED || before.systemAction == MEMBER_REMOVED) &&
                    before.systemAction == after.systemAction &&
                    before.ownerDisplayName == after.ownerDisplayName

        return canGroup && !DateUtil.elapsedTimeGreaterThanThreshold(
            previousDate = before.feedDate,
            currentDate = after.feedDate,
            threshold = MESSAGE_THRESHOLD
        )
    }

    /**
     * True only at the start of the list, when the first row is a text message with text and no
     * rich media; getItems also requires a channel key.
     */
    private fun shouldShowSmartReply(
        prev: ConversationViewItem?,
        next: ConversationViewItem?,
    ): Boolean {
        return next is ConversationTextMessageViewItem && prev == null &&
                next.text.isNotEmpty() && next.richMedia.isEmpty()
    }

    companion object {
        /**
         * 10 × 60,000 = 600,000 milliseconds, the ten-minute window shared by the header and
         * grouping checks.
         */
        private const val MESSAGE_THRESHOLD = 10L * (60 * 1000)
        private const val MEMBER_ADDED = "member_added"
        private const val MEMBER_REMOVED = "member_removed"
    }
}
