/*
 * Renders one fax entry of a conversation feed as a bordered, clickable row: a fax icon, a bold
 * title with an optional check mark, a one-line muted status and, when a fax URL exists, an
 * open-file icon. Tap and long press go through two private helpers that forward to the optional
 * listener. Both helpers do nothing unless the item has a fax URL and a listener is present. The
 * position argument is used only on long press.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationFaxViewItem
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.persistentMapOf
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
@Composable
internal fun FaxItem(
    listener: RegularConversationItemClickListener?,
    item: ConversationFaxViewItem,
    position: Int,
    modifier: Modifier = Modifier,
) {
    // Padding is applied on both sides of the border and click modifiers. The outer 16/4/16/8 dp
    // lies outside the border and the click area, so taps there miss the row. The inner 8/12 dp
    // spaces the content inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp)
            .border(1.dp, DialtoneTheme.colors.semantic.border.subtle.value.value, RoundedCornerShape(8.dp))
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = true),
                onLongClick = { onCheckClick(item, listener, position) },
                onClick = { onSecondaryClick(item, listener) },
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DialtoneIcon(
            DialtoneTheme.icons.regular.fax,
            color = DialtoneTheme.colors.semantic.icon.primary,
            size = DialtoneTheme.sizes.icon.medium,
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives the text column all leftover width, which keeps the optional open-file
        // icon pinned at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            DialtoneText(
                annotatedText = buildAnnotatedString {
                    // The title text is the same in both branches. A verified caller ID only adds
                    // a trailing space and the inline content keyed "checkId". That key must match
                    // the key in the inlineContent map below, or the placeholder stays empty.
                    if (item.callerIdVerified) {
                        append(stringResource(R.string.fax_title) + " ")
                        // Check mark rendered through the "checkId" inline content below
                        appendInlineContent("checkId")
                    } else {
                        append(stringResource(R.string.fax_title))
                    }
                },
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
                inlineContent = persistentMapOf(
                    "checkId" to InlineTextContent(
                        Placeholder(
                            width = 0.8.em,
                            height = 0.8.em,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                    ) {
                        // The image fills the 0.8 em placeholder, so the check mark scales with
                        // the title's font size.
                        Image(
                            painter = painterResource(R.drawable.ic_rounded_check_mark_small),
                            contentDescription = "",
                        )
                    },
                ),
            )
            // Status is cut to a single line so long text cannot grow the row.
            DialtoneText(
                item.faxStatusLine,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.muted,
                maxLines = 1,
            )
        }
        // Shown under the same faxUrl condition that both click helpers test, so the icon marks
        // the rows that react to clicks.
        if (item.faxUrl != null) {
            DialtoneIcon(
                DialtoneTheme.icons.regular.openFile,
                color = DialtoneTheme.colors.semantic.icon.muted,
                size = DialtoneTheme.sizes.icon.small,
            )
        }
    }
}

private fun onCheckClick(item: ConversationFaxViewItem, listener: RegularConversationItemClickListener?, position: Int) {
    // With no fax URL or no listener, a long press is ignored. Otherwise the item's feedKey and
    // list position go to onFeedLongClick.
    if (item.faxUrl != null && listener != null) {
        listener.onFeedLongClick(item.feedKey, position)
    }
}

private fun onSecondaryClick(item: ConversationFaxViewItem, listener: RegularConversationItemClickListener?) {
    // Reading faxUrl into a local makes the null check and the value passed to onFaxClick refer to
    // the same value.
    val fileUrl = item.faxUrl
    if (fileUrl != null && listener != null) {
        listener.onFaxClick(fileUrl)
    }
}
