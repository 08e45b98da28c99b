/*
 * Draws a small round icon button showing a close glyph that calls onClick when tapped. Its size,
 * insets, border width, shape and colors can all be overridden. When the caller leaves the colors
 * out, they come from DialtoneTheme. The modifier chain sets the order in which the outer size,
 * the border ring, the fill and the icon area are laid out.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialtone.theme.DialtoneTheme

/**
 * contentColor and borderColor have the same default, so the glyph and its ring match unless one
 * of them is overridden.
 */
@Composable
fun RemoveMediaButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    padding: Dp = 4.dp,
    borderWidth: Dp = 1.dp,
    shape: Shape = CircleShape,
    containerColor: Color = DialtoneTheme.colors.semantic.background.surface.value,
    contentColor: Color = DialtoneTheme.colors.semantic.text.primary.asColor().value,
    borderColor: Color = DialtoneTheme.colors.semantic.text.primary.asColor().value,
) {
    // The caller's modifier comes first. size then fixes the outer box, and the first padding
    // insets the ring. The border, clip and background are drawn inside that inset, and the second
    // padding shrinks the icon area. With the defaults, 32dp minus 2×4dp gives a 24dp ring, and
    // 24dp minus 2×4dp leaves 16dp for the icon.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .testTag("removeMediaButton")
            .size(size)
            .padding(padding)
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .background(containerColor)
            .padding(padding),
    ) {
        // With no contentDescription, the icon gives accessibility services no label of its own.
        Icon(
            Icons.Filled.Close,
            contentDescription = null,
            tint = contentColor,
        )
    }
}
