/*
 * Renders a system message as one full-width Dialtone link text whose action phrase, when the
 * message carries actions, is underlined and clickable. ConversationSystemItem resolves the
 * pluralized action phrase from the action count and hands it to applyDialtoneLink. That function
 * finds the phrase inside item.text and registers a link range that reports the action to the
 * listener. A tap elsewhere on the text goes through handleItemClick, which plays a long-press
 * haptic and reports a feed long-click for the item's position.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.pluralStringResource
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import dialtone.dialpad.components.ClickableIndicator
import dialtone.dialpad.components.DialtoneLink
import dialtone.theme.DialtoneTheme
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun ConversationSystemItem(
    listener: ChannelConversationItemClickListener?,
    item: ConversationSystemMessageViewItem,
    position: Int,
    modifier: Modifier = Modifier
) {
    val haptic = LocalHapticFeedback.current
    val actionCount = item.action.count
    // The count is passed twice, once to pick the plural form and once as the format argument, so
    // a count of 3 selects the plural form and fills 3 into it.
    val action = pluralStringResource(
        R.plurals.system_message_actions,
        actionCount,
        actionCount
    )
    DialtoneLink(
        text = item.text,
        style = DialtoneTheme.typography.body.small,
        color = DialtoneTheme.colors.semantic.text.secondary,
        modifier = modifier.fillMaxWidth(),
        indicator = {
            applyDialtoneLink(item, action, listener, this)
        },
        onClick = {
            handleItemClick(haptic, listener, item, position)
        }
    )
}

private fun handleItemClick(
    haptic: HapticFeedback,
    listener: ChannelConversationItemClickListener?,
    item: ConversationSystemMessageViewItem,
    position: Int
) {
    // A tap on the text body plays a long-press haptic and is reported through onFeedLongClick; a
    // null listener leaves only the haptic.
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    listener?.onFeedLongClick(feedKey = item.feedKey, position = position)
}

private fun applyDialtoneLink(
    item: ConversationSystemMessageViewItem,
    action: String,
    listener: ChannelConversationItemClickListener?,
    clickableIndicator: ClickableIndicator
) {
    val actionCount = item.action.count
    // With a count of zero or less, no link is set and the whole text stays plain.
    if (actionCount > 0) {
        // Links the action text inside the system message
        val highlightStart = item.text.indexOf(action)
        val highlightEnd = highlightStart + action.length
        clickableIndicator.setLink(
            startIndex = highlightStart,
            endIndex = highlightEnd,
            textDecoration = TextDecoration.Underline,
            onClick = {
                listener?.onSystemAction(
                    item.groupedActionTimestamps,
                    item.action.ownerName,
                    item.action.action
                )
            }
        )
    }
}
