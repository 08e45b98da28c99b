/*
 * Lays out a message header as a column: a first row with the display name, an optional thread
 * badge, the timestamp for items that are not sent text messages, and a flag icon, then a second
 * line with the timestamp for sent text messages. The two timestamp branches test isSent with
 * opposite conditions, so each item shows its timestamp exactly once. Items that are not
 * ConversationTextMessageViewItem fall back to formattedFeedDate, and the thread badge appears
 * only for BaseConversationMessageViewItem with hasThreadInfo true.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import dialtone.theme.DialtoneTheme

@Composable
fun ConversationItemHeader(
    item: ConversationServerViewItem,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the first row, not on this column, so anything passed in
    // affects only the name line; the name's non-filling weight lets a long name ellipsize instead
    // of pushing the badge and timestamp out.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First line: Author and timestamp
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier.fillMaxWidth()
        ) {
            // Display name
            DialtoneText(
                text = item.displayName,
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.alignByBaseline().weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Spacing between name and threading indicator
            Spacer(modifier = Modifier.width(4.dp))

            // Threading indicator (if present)
            if ((item as? BaseConversationMessageViewItem)?.hasThreadInfo == true) {
                // The as? cast yields null for other item types, and null == true is false, so
                // only message items with thread info get this rounded pill badge.
                DialtoneText(
                    text = stringResource(R.string.thread_badge),
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    maxLines = 1,
                    modifier = Modifier
                        .alignByBaseline()
                        .background(
                            color = DialtoneTheme.colors.semantic.background.inactive.value,
                            shape = RoundedCornerShape(40)
                        )
                        .padding(horizontal = 4.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))
            }

            // Timestamp (only for received messages - sent messages show it on second line)
            if ((item as? ConversationTextMessageViewItem)?.isSent != true) {
                // Reached for unsent text items and for every other item type, since a failed cast
                // gives null and null != true; a server item that is not a text message shows
                // formattedFeedDate here.
                val timestamp = (item as? ConversationTextMessageViewItem)?.formattedTimestamp
                    ?: item.formattedFeedDate
                DialtoneText(
                    text = timestamp,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier.alignByBaseline(),
                    maxLines = 1
                )
            }

            // This gap is emitted even when no flag follows.
            Spacer(modifier = Modifier.width(8.dp))

            // Flag icon (if message is flagged)
            if (item.isFlagged) {
                // A null description gives the icon no spoken text; the top padding nudges it down
                // because, unlike the texts, it is not baseline-aligned.
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.flag,
                    description = null,
                    color = DialtoneTheme.colors.semantic.icon.critical,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }

        // Second line: Timestamp (sent messages only - aligned to start)
        if ((item as? ConversationTextMessageViewItem)?.isSent == true) {
            // The isSent check above guarantees this cast succeeds; a null formattedTimestamp
            // falls back to formattedFeedDate, as in the first row.
            val timestampText = (item as ConversationTextMessageViewItem).formattedTimestamp
                ?: item.formattedFeedDate
            DialtoneText(
                text = timestampText,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                maxLines = 1
            )
        }
    }
}
