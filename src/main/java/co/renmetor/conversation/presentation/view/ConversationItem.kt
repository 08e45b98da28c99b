/*
 * Renders one conversation feed row in Compose and routes the row's taps. ConversationItem picks
 * one of three layouts from the item. A deleted message shows only its content. An item with
 * shouldDisplayHeader shows an avatar, a header and the content. Any other item shows its content
 * behind a 40dp spacer. Row clicks go to onItemClick, long presses to onLongPress and taps on a
 * reply preview to onDirectReply, and each of these reports to the nullable listener as well as to
 * onAction. Text-message taps may end in handleThreadNavigation, which sends the same thread
 * parameters both as an OnThreadClick action and through listener.onThreadClick.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction.LinkAction.Link
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationDeletedMessageViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.richmedia.models.DirectReplyItemModel
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple

@Composable
fun ConversationItem(
    onAction: (FeedAction) -> Unit,
    isLongClickable: Boolean,
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationServerViewItem,
    position: Int,
    modifier: Modifier = Modifier,
) {
    // LocalHapticFeedback is a CompositionLocal, so it can only be read during composition; the
    // long-press lambda runs later, so the instance is captured here and handed to onLongPress.
    val hapticFeedback = LocalHapticFeedback.current
    // Only text messages are checked for rich media, and only the first DirectReplyItemModel is
    // used; for other item types, or when there is none, this is null and no reply preview is
    // drawn.
    val directReplyItem =
        (item as? ConversationTextMessageViewItem)?.richMedia?.filterIsInstance<DirectReplyItemModel>()?.firstOrNull()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .fillMaxWidth()
                .dialtoneCombinedClickable(
                    remember { MutableInteractionSource() },
                    rememberDialtoneRipple(true),
                    onLongClick = { onLongPress(isLongClickable, hapticFeedback, position, item, listener, onAction) },
                    onClick = { onItemClick(item, onAction, listener, feedItemSource) },
                ).padding(start = 16.dp, top = 4.dp, end = 16.dp),
    ) {
        // The reply preview sits above the main row inside the same clickable column, but it has
        // its own onClick, which routes through onDirectReply.
        if (directReplyItem != null) {
            ConversationDirectReplyItem(directReplyItem, onClick = { onDirectReply(directReplyItem, listener, onAction, item) })
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The branches are checked in order, so a deleted message never gets an avatar or
            // header, even if its shouldDisplayHeader is true.
            when {
                item is ConversationDeletedMessageViewItem -> {
                    ConversationItemContent(
                        onAction = onAction,
                        listener = listener,
                        feedItemSource = feedItemSource,
                        item = item,
                        position = position,
                    )
                }
                item.shouldDisplayHeader -> {
                    DialtoneAvatar(
                        avatarType =
                            rememberDialtoneAvatarType(
                                seed = item.senderKey,
                                displayName = item.avatarDisplayName,
                                uriString = appendImageSize(item.imageUrl, ImageSizeEnum.SMALL),
                            ),
                        null,
                        modifier =
                            Modifier.padding(top = 8.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                    ) {
                        ConversationItemHeader(
                            item = item,
                        )
                        ConversationItemContent(
                            onAction = onAction,
                            listener = listener,
                            feedItemSource = feedItemSource,
                            item = item,
                            position = position,
                        )
                    }
                }
                else -> {
                    // Rows without a header get a fixed 40dp-wide spacer in place of the avatar.
                    Spacer(
                        modifier =
                            Modifier
                                .width(40.dp)
                                .height(4.dp),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                    ) {
                        ConversationItemContent(
                            onAction = onAction,
                            listener = listener,
                            feedItemSource = feedItemSource,
                            item = item,
                            position = position,
                        )
                    }
                }
            }
        }
    }
}

@Suppress("LongParameterList")
private fun onDirectReply(
    directReplyItemModel: DirectReplyItemModel,
    listener: BaseConversationItemClickListener?,
    onAction: (FeedAction) -> Unit,
    item: ConversationServerViewItem,
) {
    // The listener gets a MessageLink built from the reply model's key, while onAction gets a
    // DirectReply that takes contactKey and targetKey from the row item and feedKey from the reply
    // model.
    listener?.onLinkClick(FeedAction.LinkAction.SingleClick(Link.MessageLink(directReplyItemModel.key)))
    onAction(
        FeedAction.LinkAction.SingleClick(
            Link.DirectReply(
                contactKey = item.contactKey,
                feedKey = directReplyItemModel.feedKey,
                targetKey = item.targetKey,
            ),
        ),
    )
}

@Suppress("LongParameterList", "LongMethod")
private fun onLongPress(
    isLongClickable: Boolean,
    hapticFeedback: HapticFeedback,
    position: Int,
    item: ConversationServerViewItem,
    listener: BaseConversationItemClickListener?,
    onAction: (FeedAction) -> Unit,
) {
    // When isLongClickable is false the press is dropped entirely: there is no haptic feedback, no
    // listener call and no action.
    if (isLongClickable) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        listener?.onFeedLongClick(item.feedKey, position)
        onAction(FeedAction.BaseAction.OnItemLongClick(feedKey = item.feedKey, position = position))
    }
}

@Suppress("LongParameterList")
private fun onItemClick(
    item: ConversationServerViewItem,
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    source: FeedItemSource,
) {
    // A tap on any other item type, or on a deleted message whose source is not Channel, does
    // nothing.
    if (item is ConversationTextMessageViewItem) {
        handleTextMessageClick(
            action = onAction,
            clickListener = listener,
            feedItemSource = source,
            item = item,
        )
    } else if (item is ConversationDeletedMessageViewItem && source == FeedItemSource.Channel) {
        handleThreadNavigation(
            action = onAction,
            clickListener = listener,
            feedItemSource = source,
            item = item,
        )
    }
}

fun handleTextMessageClick(
    action: (FeedAction) -> Unit,
    clickListener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationTextMessageViewItem,
) {
    // hasError is true only for a Failed state whose reason equals "error_no_reason" exactly; any
    // other failure reason leaves it false. The cast repeats the type check made just before it.
    val hasError = item.state is FeedSendState.Failed && (item.state as FeedSendState.Failed).reason == "error_no_reason"
    val shouldResend = (item.sendViewState as? SendViewState.ErrorFinalState)?.addResendAction == true

    // Only the first true branch runs. hasError wins over shouldResend, so an item that matches
    // both goes to onFeedLongPress, not onFeedDismiss. Thread navigation happens only when neither
    // applies, contactKey equals targetKey and the source is Channel or ThreadList; otherwise the
    // tap does nothing.
    when {
        hasError -> clickListener?.onFeedLongPress(feedKey = item.feedKey)
        shouldResend -> clickListener?.onFeedDismiss(item.feedKey)
        item.contactKey == item.targetKey &&
            (
                feedItemSource == FeedItemSource.Channel ||
                    feedItemSource == FeedItemSource.ThreadList
            ) -> handleThreadNavigation(action, clickListener, feedItemSource, item)
    }
}

@Suppress("LongParameterList")
private fun handleThreadNavigation(
    action: (FeedAction) -> Unit,
    clickListener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: BaseConversationMessageViewItem,
) {
    // Example: from ThreadList, an item with feedKey B and threadInfo.parentFeedKey A gives
    // parentFeedKey A, navigateToFeedKey B, startNewThread false and startThreadFromTop false.
    // With no threadInfo, parentFeedKey falls back to B, startNewThread is true and
    // startThreadFromTop is false, because null is not equal to B. If parentFeedKey equals
    // feedKey, startThreadFromTop is true.
    val targetContactFeedId = item.targetKey
    val feedKey = item.threadInfo?.parentFeedKey ?: item.feedKey
    // Only the ThreadList source passes the item's own key as the navigation target; Channel and
    // other sources pass null.
    val customFeedKey = if (feedItemSource == FeedItemSource.ThreadList) item.feedKey else null
    action(
        FeedAction.NavigationAction.OnThreadClick(
            navigateToFeedKey = customFeedKey,
            openKeyboard = false,
            targetKey = targetContactFeedId,
            trigger = "click on feed message",
            parentFeedKey = feedKey,
            startNewThread = item.threadInfo == null,
            startThreadFromTop = item.threadInfo?.parentFeedKey == item.feedKey,
        ),
    )

    // The listener gets the same values as the action above, but navigateToFeedKey and the two
    // flags are computed again inline, so any change to one call must be mirrored in the other.
    clickListener?.onThreadClick(
        navigateToFeedKey = if (feedItemSource == FeedItemSource.ThreadList) item.feedKey else null,
        openKeyboard = false,
        targetKey = targetContactFeedId,
        trigger = "click on feed message",
        parentFeedKey = feedKey,
        startNewThread = item.threadInfo == null,
        startThreadFromTop = item.threadInfo?.parentFeedKey == item.feedKey,
    )
}
