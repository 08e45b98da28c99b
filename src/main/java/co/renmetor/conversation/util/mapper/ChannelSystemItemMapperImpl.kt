/*
 * Maps system feed items to system message view items one call at a time and groups related
 * consecutive entries, such as repeated joins or leaves, repeated adds or removes by one owner, or
 * runs where sender and owner match. Each call compares the current feed item with the previous
 * feed item and view item, and decides through canGroupItems whether they group. It then updates
 * three pieces of state: the item that started the group, the collected view items and the grouped
 * dates. That state persists on the instance between calls, so each result depends on the calls
 * made before it. The resulting count and dates go into the text factory and the produced view
 * item.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.util.SystemAction
import co.renmetor.conversation.util.SystemFeedItemTextFactory
import co.renmetor.conversation.util.toSystemMessageViewItem
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.util.DateUtil

internal class ChannelSystemItemMapperImpl(private val systemFeedTextFactory: SystemFeedItemTextFactory) : ChannelSystemItemMapper {

    companion object {
        private val CHANNEL_INFO_ACTIONS = listOf(
            SystemAction.DESCRIPTION_CHANGED,
            SystemAction.NAME_CHANGED,
            SystemAction.PRIVACY_CHANGED
        )

        private val MEMBER_JOIN_LEAVE_ACTIONS = listOf(
            SystemAction.MEMBER_JOINED,
            SystemAction.MEMBER_LEFT
        )

        private val MEMBER_ADD_REMOVE_ACTIONS = listOf(
            SystemAction.MEMBER_ADDED,
            SystemAction.MEMBER_REMOVED
        )
    }

    /**
     * View item that opened the current group; it is reset to null whenever grouping breaks.
     */
    private var groupStartItem: ConversationSystemMessageViewItem? = null
    /**
     * Collects view items while a same sender and owner run grows; entries may be null because
     * prevSystemItem is nullable.
     */
    private val groupedItems = mutableListOf<ConversationSystemMessageViewItem?>()
    /**
     * Feed dates of the grouped items, kept free of duplicates through isDateGrouped and copied
     * into each produced view item.
     */
    private val groupedDates = mutableListOf<Long>()

    /**
     * True for an add or remove repeated under the same non-empty owner key, for example two
     * MEMBER_ADDED items with one owner.
     */
    private fun isSameMemberAction(before: FeedItem, after: FeedItem): Boolean {
        return (
            before.systemAction == after.systemAction &&
                MEMBER_ADD_REMOVE_ACTIONS.contains(SystemAction.fromValue(after.systemAction)) &&
                !before.ownerKey.isNullOrEmpty() &&
                before.ownerKey == after.ownerKey
            )
    }

    private fun isSameMembershipAction(before: FeedItem, after: FeedItem): Boolean {
        return (
            before.systemAction == after.systemAction &&
                MEMBER_JOIN_LEAVE_ACTIONS.contains(SystemAction.fromValue(after.systemAction))
            )
    }

    /**
     * A null previous item, or an empty owner or sender key, yields false.
     */
    private fun isSameSenderAndOwner(before: FeedItem?, after: FeedItem): Boolean {
        return (
            !before?.ownerKey.isNullOrEmpty() &&
                before?.ownerKey == after.ownerKey &&
                !before?.senderKey.isNullOrEmpty() &&
                before?.senderKey == after.senderKey
            )
    }

    /**
     * Example: two MEMBER_JOINED items five minutes apart group, but eleven minutes apart they do
     * not, and neither do they if either item is a name, description or privacy change.
     * canGroupOppositeActions lets any other known action pair group.
     */
    private fun canGroupItems(before: FeedItem?, after: FeedItem, canGroupOppositeActions: Boolean): Boolean {
        if (before == null || before.systemAction.isNullOrEmpty() || after.systemAction.isNullOrEmpty()) {
            return false
        }

        return (
            !CHANNEL_INFO_ACTIONS.contains(SystemAction.fromValue(before.systemAction)) &&
                !CHANNEL_INFO_ACTIONS.contains(SystemAction.fromValue(after.systemAction)) &&
                // Don't group unknown system actions
                SystemAction.fromValue(after.systemAction) != SystemAction.UNKNOWN &&
                // Items more than 10 minutes apart are not grouped
                !DateUtil.isDifferenceBeyondThreshold(
                    before.feedDate,
                    after.feedDate,
                    600_000L
                ) &&
                (
                    isSameMembershipAction(before, after) ||
                        isSameMemberAction(before, after) ||
                        canGroupOppositeActions
                    )
            )
    }

    private fun isDateGrouped(date: Long) = groupedDates.any { it == date }

    override fun createSystemItem(
        avatarUrl: String,
        channelName: String,
        feedItem: FeedItem,
        itemDisplayName: String,
        ownerDisplayName: String,
        prevFeedItem: FeedItem?,
        prevSystemItem: ConversationSystemMessageViewItem?,
        resources: Resources
    ): ConversationSystemMessageViewItem {
        val action = SystemAction.fromValue(feedItem.systemAction)
        val prevAction = prevSystemItem?.action
        val isSenderSameAsOwner = isSameSenderAndOwner(prevFeedItem, feedItem)

        val groupNext = canGroupItems(prevFeedItem, feedItem, isSenderSameAsOwner)
        prevSystemItem?.let {
            // Consider as temporary item if it can group the next item
            prevSystemItem.isTemp = groupNext && prevAction?.shouldContinueGrouping == true
        }

        // Branch order matters: a previous item whose action stops grouping is handled before any
        // grouping branch. The first branch walks the collected items from newest to oldest and
        // marks every other one temporary, so with three items the newest and oldest become
        // temporary and the middle one stays.
        val count = when {
            isSenderSameAsOwner && prevSystemItem != null && prevAction?.shouldContinueGrouping == false -> {
                groupedItems.add(prevSystemItem)
                groupedItems.reversed().forEachIndexed { index, viewItem ->
                    viewItem?.isTemp = (index % 2 == 0)
                }
                groupedItems.clear()
                groupStartItem = null
                groupedDates.clear()
                0
            }

            prevSystemItem != null && prevAction?.shouldContinueGrouping == false -> {
                groupedItems.clear()
                groupStartItem = null
                groupedDates.clear()
                0
            }

            // This is a same sender and owner run: the group start is made permanent, and both the
            // previous count and this count restart at zero.
            groupNext && isSenderSameAsOwner -> {
                groupedItems.add(prevSystemItem)
                groupStartItem?.isTemp = false
                groupedDates.clear()
                prevAction?.count = 0
                0
            }

            // The count grows from the previous action, so a previous count of 1 gives 2. Both
            // dates are recorded, each only once.
            groupNext && prevAction != null -> {
                groupStartItem = prevSystemItem
                prevFeedItem?.feedDate?.let { prevDate ->
                    if (!isDateGrouped(prevDate)) groupedDates.add(prevDate)
                }
                if (!isDateGrouped(feedItem.feedDate)) groupedDates.add(feedItem.feedDate)
                prevAction.count + 1
            }

            else -> {
                groupedItems.clear()
                groupStartItem = null
                groupedDates.clear()
                0
            }
        }

        val systemFeedAction = SystemFeedAction(
            action,
            count,
            ownerDisplayName,
            !isSenderSameAsOwner
        )

        // groupedDates is copied, so clearing it in later calls leaves the dates held by this item
        // unchanged.
        return feedItem.toSystemMessageViewItem(
            systemFeedAction,
            avatarUrl,
            itemDisplayName,
            groupedDates.toList(),
            text = systemFeedTextFactory.formatSystemFeedItemText(systemFeedAction, channelName, feedItem.details)
        )
    }
}
