/*
 * Shows caller-supplied text as a tappable element with a bounded ripple and leaves the click's
 * effect entirely to onClick.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
fun ThreadShowRepliesButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textColor = DialtoneTheme.colors.semantic.text.primary
    // The source is remembered so it persists across recompositions and is shared by the click and
    // ripple.
    val interaction = remember { MutableInteractionSource() }

    // Clickable precedes padding, so the padded area is part of the touch target and ripple
    // bounds. The caller's modifier wraps both.
    DialtoneText(
        text = text,
        style = DialtoneTheme.typography.body.regular,
        color = textColor,
        modifier = modifier
            .dialtoneClickable(
                interactionSource = interaction,
                indication = rememberDialtoneRipple(bounded = true),
                onClick = onClick,
            )
            .padding(horizontal = 56.dp, vertical = 12.dp)
    )
}
