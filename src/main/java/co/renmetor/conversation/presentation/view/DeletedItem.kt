/*
 * Draws a full-width placeholder row for a deleted message. It shows a small delete icon framed by
 * a 1-wide, 4dp-rounded border, then the message_deleted string in secondary text color.
 */
package co.renmetor.conversation.presentation.view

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
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

@Composable
fun DeletedItem(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the row, with fillMaxWidth added after it. The children start
    // from a fresh Modifier, so caller settings do not reach them.
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The border is applied before the padding, so it is drawn at the outer edge and the icon
        // sits 8dp inside the frame. Swapping the two would draw the border tight around the
        // glyph.
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.delete,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .dialtoneBorder(
                    width = 1f,
                    color = DialtoneTheme.colors.semantic.border.default,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(8.dp),
            color = DialtoneTheme.colors.semantic.icon.secondary,
            size = DialtoneTheme.sizes.icon.small,
        )
        // This is the fixed 8dp gap between the framed icon and the label.
        Spacer(Modifier.width(8.dp))
        // The Row sets no verticalAlignment, so the icon and the text each center themselves
        // vertically through align.
        DialtoneText(
            text = stringResource(id = R.string.message_deleted),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}
