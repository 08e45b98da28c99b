/*
 * Draws a clickable card frame around caller-supplied content. A full-width outer box takes taps
 * and long presses, shows a ripple, and paints a surface background and a 1dp outline on a 16dp
 * rounded shape. An inner column on an inactive-coloured 12dp panel holds the content. isViewer
 * only chooses between the bold and default border colours; all other styling is fixed.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
@Composable
fun CallCard(
    isViewer: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters: the click area and ripple cover the whole box, and the trailing 4dp
    // padding insets the inner panel. The remembered interaction source survives recompositions.
    // The 12dp inner radius equals the 16dp outer radius minus this 4dp inset, so the corners stay
    // concentric.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(true),
                onLongClick = onLongClick,
                onClick = onClick
            )
            .background(DialtoneTheme.colors.semantic.background.surface.value, RoundedCornerShape(16.dp))
            .border(
                1.dp,
                // The outline colour depends on isViewer
                if (isViewer) DialtoneTheme.colors.semantic.border.bold.value.value else DialtoneTheme.colors.semantic.border.default.value.value,
                RoundedCornerShape(16.dp)
            )
            .padding(4.dp)
    ) {
        // Centred in the box, with medium spacing between the panel edge and the content.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(DialtoneTheme.colors.semantic.background.inactive.value, RoundedCornerShape(12.dp))
                .padding(DialtoneTheme.spacing.scale.medium)
        ) {
            // Runs in ColumnScope, so children stack vertically and can use column modifiers such
            // as weight.
            content()
        }
    }
}
