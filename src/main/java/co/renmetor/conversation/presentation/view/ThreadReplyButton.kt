/*
 * Renders a clickable reply row, made of an icon and a localized label, optionally followed by a
 * thick divider. Click handling and the ripple are attached only to the row, so taps on the
 * divider do nothing. The divider sits in the same column, so the caller's modifier positions and
 * sizes both together.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun ThreadReplyButton(
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The source is remembered so the same instance survives recomposition. It feeds both the
    // click handling and the ripple indication, so the ripple reacts to presses on this row.
    val interaction = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
    ) {
        // dialtoneClickable comes before padding in the chain, so the touch target and bounded
        // ripple include the 56dp horizontal and 12dp vertical padding.
        Row(
            modifier = Modifier
                .dialtoneClickable(
                    interactionSource = interaction,
                    indication = rememberDialtoneRipple(bounded = true),
                    onClick = onClick
                )
                .padding(horizontal = 56.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DialtoneIcon(
                DialtoneTheme.icons.regular.reply,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.icons.normal.icon.small
            )
            DialtoneText(
                text = stringResource(R.string.thread_reply_button),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary
            )
        }
        // When the caller asks for it, a 12dp-thick divider below the row acts as a visual band
        // rather than a hairline.
        if (showDivider) {
            DialtoneDivider(color = DialtoneTheme.colors.components.divider.secondary, thickness = 12.dp)
        }
    }
}
