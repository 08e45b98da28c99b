/*
 * Renders one tappable action-sheet row: an icon, an 8 dp gap, then a localized label, spanning
 * the full width, with a bounded ripple and the caller's click handler applied to the whole row.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
fun ActionSheetRow(
    icon: Icon,
    onClick: () -> Unit,
    textResId: Int,
    modifier: Modifier = Modifier,
    iconColor: DialtoneIconColor = DialtoneTheme.colors.semantic.icon.primary,
    textColor: DialtoneTextColor = DialtoneTheme.colors.semantic.text.primary,
) {
    // Remembered so the same source survives recomposition; the clickable modifier and its ripple
    // share it to track press state.
    val interactionSource = remember { MutableInteractionSource() }

    // Clickable comes before padding, so the touch target and ripple also cover the 16/12 dp
    // padding, not just the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneClickable(
                interactionSource = interactionSource,
                indication = rememberDialtoneRipple(bounded = true),
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneIcon(
            icon = icon,
            color = iconColor,
            size = DialtoneTheme.icons.normal.icon.medium
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the label all width left after the icon and spacer, so long text wraps
        // inside the row.
        DialtoneText(
            text = stringResource(textResId),
            style = DialtoneTheme.typography.body.medium,
            color = textColor,
            modifier = Modifier.weight(1f)
        )
    }
}
