/*
 * Draws a full-width row that separates a thread's parent message from its replies. The row holds
 * an optional reply-count label, a divider that stretches across the remaining width and, for new
 * items, a trailing label. The item's isNew flag sets both the divider color and whether the
 * trailing label appears, so the two always change together.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ThreadInfoViewItem
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun ThreadParentItemSeparator(
    item: ConversationThreadParentSeparatorViewItem,
    modifier: Modifier = Modifier
) {
    // The safe cast yields null when threadInfo is not a ThreadInfoViewItem. In that case the row
    // shows no count label, only the spacer and divider.
    val info = item.threadInfo as? ThreadInfoViewItem

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is emitted only when both info and its formatted count are non-null.
        info?.numRepliesFormatted?.let { text ->
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.muted
            )
        }
        Spacer(Modifier.width(12.dp))
        val divColor = if (item.isNew) DialtoneTheme.colors.components.divider.info else DialtoneTheme.colors.components.divider.primary
        // weight(1f) gives the divider all the width left after the count label, the spacers and
        // any trailing label.
        DialtoneDivider(modifier = Modifier.weight(1f), color = divColor)
        if (item.isNew) {
            Spacer(Modifier.width(16.dp))
            DialtoneText(
                text = stringResource(R.string.thread_separator_new),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.brand
            )
        }
    }
}
