/*
 * Draws a full-width row, centred vertically, holding a divider and then the localized new-line
 * label padded 8dp on each side.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun NewLine(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f lets the divider take whatever width the label leaves, so the label keeps
        // its natural size at the row's end.
        DialtoneDivider(
            modifier = Modifier.weight(1f),
            color = DialtoneTheme.colors.components.divider.primary
        )
        DialtoneText(
            text = stringResource(R.string.conversation_new_line),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.tertiary,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}
