/*
 * Builds the action data for one feed item. invoke takes one snapshot of the current user and
 * loads the item with its contact. It then works out whether the item can be deleted, the sender
 * name, the reminder remote-config flag, a reaction list and a date label. All of these are passed
 * to buildFeedItemForActions. The helpers each read their repository once through first() rather
 * than observing it. A null key or a missing item ends the call with null.
 */
package co.renmetor.conversation.conversartionv3.usecase

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import co.renmetor.conversation.conversartionv3.util.buildFeedItemForActions
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DateUtil
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.first

class GetFeedItemActionsUseCaseImpl(
    private val feedItemRepo: FeedItemRepository,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
    private val localReactionDao: LocalReactionDao,
    private val resources: Resources,
    private val userRepo: UserRepository
) : GetFeedItemActionsUseCase {

    companion object {
        /**
         * These are fallback reaction codes, added in this order when local history gives fewer
         * than six.
         */
        private val defaultReactions = listOf(
            "\uD83D\uDE01",
            "\uD83D\uDE02",
            "\uD83D\uDC4D",
            "\uD83E\uDD14",
            "\uD83C\uDF89",
            "\u2764\uFE0F"
        )
    }

    private suspend fun canDeleteItem(feedItem: FeedItem, user: User): Boolean {
        // Items that are still being sent cannot be deleted.
        if (feedItem.state == FeedSendState.Sending) return false

        // This reads the office setting once; a null office counts as deletion not allowed.
        val canUserDeletePersonalFeed = userRepo.observeOffice()
                .first()?.canUserDeletePersonalFeed == true

        // Equal contact and target keys mark a direct message. There a user may delete only their
        // own non-system messages, and only if the office allows it.
        return if (feedItem.contactKey == feedItem.targetKey) { //direct message
            canUserDeletePersonalFeed && feedItem.senderKey == user.key && feedItem.type != FeedType.SYSTEM_MESSAGE
        } else { //group
            // When the user holds no details for the target group, the office-level personal-feed
            // permission decides instead.
            val groupDetails = user.groupDetails
                    ?.get(feedItem.targetKey)
                    ?: return canUserDeletePersonalFeed

            // With access control on, the per-group call-data permissions replace the plain group
            // delete flag.
            if (user.isRecordingAndSummaryAccessControlEnabled) {
                val groupDetailsAcl = groupDetails as GroupDetails.WithAccessControl
                // The operator needs the delete-own permission, anyone else the delete-all permission
                if (feedItem.operatorTarget?.key == user.key) {
                    groupDetailsAcl.canDeleteOwnCallData
                } else {
                    groupDetailsAcl.canDeleteAllCallData
                }
            } else {
                groupDetails.canUserDeleteGroupFeed
            }
        }
    }

    private suspend fun getRecentReactions(conversationDetails: ConversationDetails?, user: User): List<String>? {
        // When this experiment flag is on, no reaction list is offered at all.
        if (user.isTractorSupplyExperimentEnabled) return null

        // Regular conversations that are not DP conversations get null; other detail types and
        // null details go on.
        if (conversationDetails is ConversationDetails.RegularConversationDetails && !conversationDetails.isDpConversation) return null

        // Stored reaction codes come in the order the DAO returns them by count.
        val reactions = localReactionDao.getAllOrderedByCount()
            .map { it.reactionCode }

        // Fill up to six reactions with defaults not already used
        return if (reactions.size >= 6) {
            reactions.take(6)
        } else {
            // Example: with two stored codes, one of them also a default, the filter leaves five
            // defaults and take(4) adds four, giving six. With none stored, all six defaults are
            // used.
            reactions + defaultReactions
                .filterNot { it in reactions }
                .take(6 - reactions.size)
        }
    }

    private fun getFeedDateLabel(feedItem: FeedItem): String? {
        // Only items with a parent key get a label, made from the formatted date and time of day;
        // top-level items get null.
        return if (!feedItem.feedParentKey.isNullOrEmpty()) {
            resources.getString(
                R.string.feed_item_date_time,
                DateUtil.formatDate(feedItem.feedDate),
                DateUtil.formatTimeOfDay(feedItem.feedDate)
            )
        } else {
            null
        }
    }

    override suspend operator fun invoke(
        feedKey: String?,
        details: ConversationDetails?
    ): FeedItemForActions? {
        // A null key returns before any repository is touched.
        if (feedKey == null) return null
        // One user snapshot is shared by the deletion check and the reaction lookup.
        val me = userRepo.observeUser().first()
        val feedItemWithDetails = feedItemRepo.getFeedItemWithDetails(feedKey)
            ?: return null

        // Arguments are positional. The sender name falls back to a generic string resource when
        // the contact or its display name is null.
        return buildFeedItemForActions(
            feedItemWithDetails.feedItem,
            canDeleteItem(feedItemWithDetails.feedItem, me),
            details,
            feedItemWithDetails.contact?.displayName ?: resources.getString(com.garbeno.coreui.R.string.contact_name_fallback),
            getRemoteConfigValue.getBooleanValue(RemoteConfigKeys.ENABLE_CREATE_REMINDERS),
            getRecentReactions(details, me),
            getFeedDateLabel(feedItemWithDetails.feedItem),
            me
        )
    }
}
