/*
 * Renders a text message as a vertical column of its sections, in order, followed by its rich
 * media. Code blocks go to CodeBlock and text sections go to TextSection, with a 4 dp spacer
 * between neighbouring sections. TextSection receives the handlers built here: a tap goes through
 * renderConversationItem to the shared text-message click handling, and a long press goes through
 * onItemLongClick. When the last section is a code block and the message has an EditedMessage
 * rich-media entry, an edited label is added below it, and CustomRichMedia always comes last.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.richmedia.models.EditedMessage
import co.renmetor.conversation.richmedia.models.Section
import dialtone.theme.DialtoneTheme
import dialtone.dialpad.components.DialtoneText

@Composable
fun ConversationTextItem(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationTextMessageViewItem,
    position: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        item.sections.forEachIndexed { index, section ->
            when (section) {
                is Section.Block -> {
                    CodeBlock(
                        text = section.block.codeBlock,
                    )
                }

                is Section.Text -> {
                    TextSection(
                        onAction = onAction,
                        listener = listener,
                        onClick = {
                            renderConversationItem(
                                onAction = onAction,
                                listener = listener,
                                feedItemSource = feedItemSource,
                                item = item
                            )
                        },
                        onLongClick = {
                            onItemLongClick(
                                listener = listener,
                                item = item,
                                position = position,
                                onAction = onAction
                            )
                        },
                        section = section
                    )
                }
            }
            // Spacers go only between sections; with 3 sections, spacers follow index 0 and 1,
            // which gives 2 spacers and none after the last.
            if (index < item.sections.size - 1) {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        // The edited label is added here only when the message ends with a code block; for a
        // message ending in text, this branch adds nothing.
        if (item.sections.last() is Section.Block) {
            // Only the presence of an EditedMessage entry matters; its contents are not read.
            if (item.richMedia.filterIsInstance<EditedMessage>().firstOrNull() != null) {
                Spacer(modifier = Modifier.height(4.dp))
                DialtoneText(
                    text = "(${stringResource(R.string.message_edited_label)})",
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    maxLines = 1
                )
            }

        }
        CustomRichMedia(
            onAction = onAction,
            listener = listener,
            item = item,
            position = position
        )
    }
}

/**
 * Forwards the tap to handleTextMessageClick unchanged.
 */
private fun renderConversationItem(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    feedItemSource: FeedItemSource,
    item: ConversationTextMessageViewItem,
) {
    handleTextMessageClick(
        action = onAction,
        clickListener = listener,
        feedItemSource = feedItemSource,
        item = item,
    )
}

private fun onItemLongClick(
    listener: BaseConversationItemClickListener?,
    item: ConversationTextMessageViewItem,
    position: Int,
    onAction: (FeedAction) -> Unit,
) {
    // The listener is notified first, then the same key and position go out as an OnItemLongClick
    // action; a null listener skips only the first step.
    listener?.onFeedLongClick(item.feedKey, position)
    onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
}
