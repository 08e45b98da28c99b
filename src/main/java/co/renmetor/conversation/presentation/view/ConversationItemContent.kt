/*
 * Renders one conversation feed entry in Compose. The first ConversationItemContent picks a body
 * by the item's runtime subtype, then stacks reactions, a footer for text messages, thread info
 * for parent messages and a trailing gap. Gestures fan out two ways, to the nullable click
 * listener and to the onAction callback, through private helpers that cast the item and dispatch.
 * The second overload adapts a view holder: it builds a remembered onAction that maps a few
 * FeedAction kinds to holder.clickListener calls, then delegates to ConversationItem with the
 * holder's adapter position.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationCallViewItem
import co.renmetor.conversation.domain.model.ConversationDeletedMessageViewItem
import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.domain.model.Reaction
import androidx.compose.runtime.remember

/**
 * Top padding follows the item type: a ConversationTextViewItem with no DialpadMeetings in
 * richMedia (for example, an empty list) takes the middle branch and gets 0dp, while every other
 * item gets 4dp.
 */
@Composable
fun ConversationItemContent(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationServerViewItem,
    position: Int,
    modifier: Modifier = Modifier
) {
    // Composition locals can only be read in composable scope, so haptics and context are captured
    // here for the click lambdas, which run later outside composition.
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                // Text items only get top padding when they carry a meeting
                top = if (item is ConversationTextViewItem && item.richMedia.any { it is DialpadMeetings }) {
                    4.dp
                } else if (item is ConversationTextViewItem) {
                    0.dp
                } else {
                    4.dp
                }
            )
    ) {
        // Subtypes not listed fall to the else branch and get no body, yet still get the reaction
        // row, thread info and trailing spacer below.
        when (item) {
            is ConversationTextViewItem -> ConversationTextItem(
                onAction = onAction,
                listener = listener,
                feedItemSource = feedItemSource,
                item = item,
                position = position
            )

            is ConversationMediaViewItem -> ConversationMediaItem(
                onAction = onAction,
                listener = listener,
                feedItemSource = feedItemSource,
                item = item,
                position = position
            )

            is ConversationCallViewItem -> CallCard(
                isViewer = item.category == CallItemCategory.MISSED,
                onClick = {
                    onMissedCallClick(item.category == CallItemCategory.MISSED, onAction, context)
                },
                onLongClick = {
                    onCallLongClick(
                        haptic,
                        listener,
                        item,
                        position,
                        onAction
                    )
                }
            ) {
                // The card's tap emits OnMissedCallClick only when category is MISSED, the same
                // test that sets isViewer, so taps on other calls do nothing; long-press always
                // vibrates and reaches both the listener and onAction.
                CallItem(
                    onAction = onAction,
                    listener = listener,
                    item = item
                )
            }

            is ConversationVoicemailViewItem -> CallCard(
                isViewer = false,
                onClick = {
                    onVoicemailClick(listener, item)
                },
                onLongClick = {
                    onVoicemailLongClick(
                        haptic,
                        listener,
                        item,
                        position
                    )
                }
            ) {
                // The listener is passed only if it is a RegularConversationItemClickListener,
                // otherwise null; durations are in seconds, so 75 formats as "01:15".
                ConversationVoicemailItem(
                    listener = listener as? RegularConversationItemClickListener,
                    item = item,
                    formatElapsedTime = { DateUtils.formatElapsedTime(it) },
                )
            }

            is ConversationSystemMessageViewItem -> ConversationSystemItem(
                listener = listener as? ChannelConversationItemClickListener,
                item = item,
                position = position
            )

            is ConversationFaxViewItem -> FaxItem(
                listener = listener as? RegularConversationItemClickListener,
                item = item,
                position = position
            )

            is ConversationDeletedMessageViewItem -> DeletedItem()
            else -> {}
        }

        // The reaction row and its 8dp gap appear only when the item has at least one reaction.
        if (item.reactions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Deleted items get a 40dp leading indent, the same indent the thread row uses, so
                // both line up under the deleted body.
                if (item is ConversationDeletedMessageViewItem) {
                    Spacer(modifier = Modifier.width(40.dp))
                }
                ConversationItemReactionRow(
                    reactions = item.reactions,
                    onReactionClick = { reaction, reactionCode ->
                        onReactionClick(listener, item, onAction, reaction, reactionCode)
                    },
                    onReactionLongClick = { emoji ->
                        onEmojiClick(listener, item, emoji)
                    },
                    onReactionPickerClick = {
                        onReactionsMoreClick(listener, item)
                    }
                )
            }
        }

        // Only ConversationTextMessageViewItem gets a footer; other subtypes go straight to thread
        // info.
        if (item is ConversationTextMessageViewItem) {
            ConversationItemFooter(
                onAction = onAction,
                listener = listener,
                item = item
            )
        }

        (item as? BaseConversationMessageViewItem)?.threadInfo?.let { threadInfo ->
            if (threadInfo.shouldShowThreadInfo && threadInfo.isParent) {
                // Thread info shows only for a BaseConversationMessageViewItem with non-null
                // threadInfo where both shouldShowThreadInfo and isParent are true.
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (item is ConversationDeletedMessageViewItem) {
                        Spacer(modifier = Modifier.width(40.dp))
                    }
                    ThreadInfoView(
                        threadInfo = threadInfo
                    )
                }
            }
        }

        // Every item ends with an 8dp gap, including those whose body rendered nothing.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The listener is told first, if present, and then OnReactionClick is always emitted, so the
 * reaction still reaches onAction when the listener is null.
 */
private fun onReactionClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem,
    onAction: (FeedAction) -> Unit,
    reaction: Reaction,
    reactionCode: String
) {
    listener?.onReactionAdded(item.feedKey, reaction, reactionCode)
    onAction(FeedAction.BaseAction.OnReactionClick(item.feedKey, reaction, reactionCode))
}

/**
 * A long-press on a reaction chip goes only to the listener with the emoji; no FeedAction is
 * emitted, so with a null listener nothing happens.
 */
private fun onEmojiClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem,
    emoji: String
) {
    listener?.onReactionClick(item.feedKey, emoji)
}

/**
 * The reaction picker button reports the item's feedKey to the listener's onFeedClick and emits no
 * FeedAction.
 */
private fun onReactionsMoreClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem
) {
    listener?.onFeedClick(item.feedKey)
}

/**
 * The caller works out isMissed; when it is false the tap is dropped, and the context rides inside
 * the action for whoever handles it.
 */
private fun onMissedCallClick(
    isMissed: Boolean,
    onAction: (FeedAction) -> Unit,
    context: Context
) {
    if (isMissed) {
        onAction(FeedAction.ConversationAction.OnMissedCallClick(context))
    }
}

/**
 * Called only from the call branch, where the item is a ConversationCallViewItem; the cast relies
 * on that.
 */
private fun onCallLongClick(
    haptic: HapticFeedback,
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem,
    position: Int,
    onAction: (FeedAction) -> Unit
) {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    listener?.onFeedLongClick((item as ConversationCallViewItem).feedKey, position)
    onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
}

/**
 * Only a RegularConversationItemClickListener can play the recording; it gets the feedKey,
 * recording URL and the current value of recordingPosition, and other listener types ignore the
 * tap.
 */
private fun onVoicemailClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem
) {
    listener?.let {
        (it as? RegularConversationItemClickListener)
            ?.onRecordingPlay(
                ((item as ConversationVoicemailViewItem).feedKey),
                item.recordingUrl,
                item.recordingPosition.value
            )
    }
}

/**
 * Unlike a call long-press, this one vibrates and notifies the listener but emits no FeedAction.
 */
private fun onVoicemailLongClick(
    haptic: HapticFeedback,
    listener: BaseConversationItemClickListener?,
    item: ConversationServerViewItem,
    position: Int
) {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    listener?.onFeedLongClick((item as ConversationVoicemailViewItem).feedKey, position)
}

/**
 * Bridges a view holder to the callback-based item: canLongClick becomes isLongClickable, and the
 * holder supplies both the listener and the position.
 */
@Composable
fun ConversationItemContent(
    holder: ConversationItemViewHolder,
    canLongClick: Boolean,
    feedItemSource: FeedItemSource,
    item: ConversationServerViewItem,
) {
    // remember(holder) keeps one lambda across recompositions until the holder changes. Meeting,
    // access-request and recap actions go to holder.clickListener; OnMissedCallClick calls
    // onDismiss only when the listener is a RegularConversationItemClickListener; every other
    // action is dropped.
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
    // bindingAdapterPosition is read at composition time, so the position handed down is whatever
    // the holder reported when this last recomposed.
    ConversationItem(
        onAction = onAction,
        isLongClickable = canLongClick,
        listener = holder.clickListener,
        feedItemSource = feedItemSource,
        item = item,
        position = holder.bindingAdapterPosition
    )
}
