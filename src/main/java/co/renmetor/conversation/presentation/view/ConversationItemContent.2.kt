package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource

@Composable
fun ConversationItemContent(
    holder: ConversationItemViewHolder,
    canLongClick: Boolean,
    feedItemSource: FeedItemSource,
    item: ConversationServerViewItem,
) {
    // Keyed on holder only, and holder.clickListener is read when an action fires. Missed-call
    // clicks reach onDismiss only for a RegularConversationItemClickListener; other listeners and
    // unlisted actions do nothing.
    val onAction: (FeedAction) -> Unit = remember(holder) {
        { action ->
            when (action) {
                is FeedAction.BaseAction.OnMeetingControlClick -> holder.clickListener.onMeetingClick(action.model, action.url, action.inviteId)
                is FeedAction.BaseAction.OnMeetingRequestAccessClick -> holder.clickListener.onCallClick(action.callId, action.onSuccess)
                is FeedAction.ConversationAction.OnMissedCallClick -> (holder.clickListener as? RegularConversationItemClickListener)?.onDismiss()
                is FeedAction.BaseAction.OnRecapClick -> holder.clickListener.onAiRecapClick(action.info)
                else -> Unit
            }
        }
    }
    ConversationItem(
        onAction = onAction,
        canLongClick = canLongClick,
        clickListener = holder.clickListener,
        feedItemSource = feedItemSource,
        item = item,
        position = holder.u()
    )
}
