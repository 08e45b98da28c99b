/*
 * Draws one full-width date separator row for the conversation list. A horizontal line fills the
 * row, and the date label sits over it as a rounded pill at the start edge, vertically centred by
 * Alignment.CenterStart. When the item is marked new, NewLine takes the place of the plain
 * divider.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
@Composable
fun DateItem(item: ConversationDateViewItem, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Both branches draw in the same Box slot underneath the label, so only the line changes.
        if (item.isNew) {
            NewLine()
        } else {
            DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
        }
        // Date label drawn as a pill over the line
        DialtoneText(
            text = item.date,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier
                .background(DialtoneTheme.colors.semantic.background.surface.value, RoundedCornerShape(50))
                .border(1.dp, DialtoneTheme.colors.semantic.border.subtle.value.value, RoundedCornerShape(50))
                .padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}
