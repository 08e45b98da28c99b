/*
 * Works out which actions a message offers by combining a feed item's fields with the current
 * user's feature flags and the kind of conversation holding it. toFeedItemForActions is the entry
 * point, and the private ConversationDetails helpers answer its quick-reply, membership and id
 * questions. Nothing is kept between calls, so every flag is derived afresh from the arguments.
 */
package co.renmetor.conversation.conversartionv3.util

import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import co.renmetor.conversation.conversartionv3.data.ConversationDetails.ChannelDetails
import co.renmetor.conversation.conversartionv3.data.ConversationDetails.RegularConversationDetails
import co.renmetor.conversation.conversartionv3.data.ConversationDetails.ThreadDetails
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.util.isFlaggedForUser
import co.renmetor.conversation.util.isTargetUser
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.ThreadFollowAction.Follow
import com.garbeno.core.domain.model.ThreadFollowAction.NotAvailable
import com.garbeno.core.domain.model.ThreadFollowAction.Unfollow
import com.garbeno.core.domain.model.User

/**
 * isRcReminderEnabled is on only when both this argument and the user's reminder flag are true.
 */
fun FeedItem.toFeedItemForActions(
    canDelete: Boolean,
    conversationDetails: ConversationDetails,
    displayName: String,
    isRcReminderEnabled: Boolean,
    recentReactions: List<String>?,
    timestamp: String?,
    user: User,
): FeedItemForActions {
    // This acts as a veto: when the experiment is on, delete, rich-media actions, mute and
    // recap/summary are forced off whatever the other inputs are.
    val isTractorSupplyUser = user.isTractorSupplyExperimentEnabled
    // Reactions show only on other senders' non-system messages. They always show in regular
    // conversations, in channels only for channel members, and in threads only for users who are
    // both channel and thread members. Because && binds tighter than ||, each type check pairs
    // with its own membership test.
    return FeedItemForActions(
        hasText = text.isNotBlank(),
        canDelete = canDelete && !isTractorSupplyUser,
        canReply = user.isDirectReplyEnabled &&
                type == FeedType.TEXT_MESSAGE &&
                conversationDetails.shouldEnableQuickReply(),
        isEligibleForRichMediaAction = senderKey == user.key &&
                type != FeedType.SYSTEM_MESSAGE &&
                type != FeedType.FAX_MESSAGE &&
                richMedia.none {
                    // Any UBER_CONFERENCE or VCARD attachment removes rich-media actions, while an
                    // empty richMedia list passes this check.
                    RichMediaType.fromType(it.type) == RichMediaType.UBER_CONFERENCE ||
                            RichMediaType.fromType(it.type) == RichMediaType.VCARD
                } &&
                conversationDetails.shouldEnableQuickReply() &&
                !isTractorSupplyUser,
        showReactions = senderKey != user.key &&
                type != FeedType.SYSTEM_MESSAGE &&
                (
                        conversationDetails is RegularConversationDetails ||

                                conversationDetails is ChannelDetails &&
                                conversationDetails.isChannelOrThreadMember() ||

                                conversationDetails is ThreadDetails &&
                                conversationDetails.isChannelOrThreadMember() &&
                                conversationDetails.isThreadMember
                        ),
        canMute = isTargetUser(user.key) &&
                conversationDetails is RegularConversationDetails &&
                !isTractorSupplyUser,
        canTranslate = conversationDetails is ChannelDetails &&
                type == FeedType.TEXT_MESSAGE,
        contactType = conversationDetails.contactType,
        feedDate = feedDate,
        feedKey = feedKey,
        hasRecapOrSummary = (hasRecap || hasSummary) && !isTractorSupplyUser,
        hasThread = hasThread,
        isFailed = sendState == "failed",
        isFlagged = isFlaggedForUser(user.key),
        hasDialpadMeetings = richMedia.filterIsInstance<DialpadMeetings>().isNotEmpty(),
        isRcReminderEnabled = user.isMessageRemindersEnabled && isRcReminderEnabled,
        canShareLink = user.isShareMessageLinkEnabled &&
                type == FeedType.TEXT_MESSAGE &&
                (sendState == "sent" || sendState == ""),
        isVideoMms = mmsDetails?.isVideo == true,
        key = key,
        mmsUrl = mmsUrl,
        regularConversationId = conversationDetails.getRegularConversationId(),
        reactions = reactions?.mapValues { (_, reaction) -> reaction.asDomainModel() },
        recentReactions = recentReactions,
        senderName = displayName,
        senderKey = senderKey,
        targetKey = targetKey,
        text = text,
        timeStamp = timestamp,
        threadFollowAction = when {
            // When there is a thread, a null feedTags list falls through to Follow.
            !hasThread -> NotAvailable
            // A followed thread carries the user's tag in the feed tags
            feedTags?.contains("u_" + user.userId) == true -> Unfollow
            else -> Follow
        },
    )
}

/**
 * For a regular conversation, quick reply needs isDpConversation and canMessage together, because
 * isChannelOrThreadMember is always false there. Other types depend on channel membership alone.
 */
private fun ConversationDetails.shouldEnableQuickReply(): Boolean =
    when (this) {
        is RegularConversationDetails -> isDpConversation && canMessage || isChannelOrThreadMember()
        else -> isChannelOrThreadMember()
    }

/**
 * Threads also answer with channel membership, so thread membership is tested separately where it
 * is needed, as in showReactions.
 */
private fun ConversationDetails.isChannelOrThreadMember(): Boolean =
    when (this) {
        is ChannelDetails -> isChannelMember
        is ThreadDetails -> isChannelMember
        else -> false
    }

/**
 * Only regular conversations yield a value; channels and threads give null.
 */
private fun ConversationDetails.getRegularConversationId(): String? =
    when (this) {
        is RegularConversationDetails -> originalLanguage
        else -> null
    }
