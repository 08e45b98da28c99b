/*
 * Two DialtoneSurface overloads draw a shaped, colored container around centered content: one is a
 * clickable button, the other is a plain surface. Both send their look through
 * buildSurfaceModifier, which applies opacity, shadow, optional border, background and clipping in
 * a fixed order. The clickable overload adds its click handling after those steps, so clicks and
 * their ripple are confined to the clipped shape.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.opacity
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.opacity.DialtoneOpacity

/**
 * Base container that applies the opacity treatment plus background
 * color. Use when the content should be a clickable surface.
 */
@Composable
fun DialtoneSurface(
    onClick: () -> Unit,
    color: DialtoneSurfaceColor,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() },
    indication: Indication? = rememberDialtoneRipple(),
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    opacity: DialtoneOpacity = DialtoneOpacity.Opaque,
    label: String? = null,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // propagateMinConstraints passes the surface's minimum size down to the content, so a sized
    // surface stretches its content at least that far.
    Box(
        modifier = modifier
            .buildSurfaceModifier(
                shape = shape,
                backgroundColor = color,
                border = border,
                elevation = elevation,
                opacity = opacity
            )
            .dialtoneCombinedClickable(
                onClick = onClick,
                onLongClick = onLongClick,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                label = label,
                role = Role.Button
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        // Content is centered inside the box after the modifier chain, so it is clipped to the
        // shape.
        content()
    }
}

/**
 * Non-clickable container that still shares the surface treatment.
 */
@Composable
fun DialtoneSurface(
    color: DialtoneSurfaceColor,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    opacity: DialtoneOpacity = DialtoneOpacity.Opaque,
    content: @Composable () -> Unit
) {
    // The empty semantics and pointerInput steps make the box its own semantics node and a
    // pointer-input target, though the handler does nothing with events.
    Box(
        modifier =
            modifier
                .buildSurfaceModifier(
                    shape = shape,
                    backgroundColor = color,
                    border = border,
                    elevation = elevation,
                    opacity = opacity
                )
                .semantics(mergeDescendants = false) {}
                .pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        // Content is centered and clipped exactly as in the clickable overload.
        content()
    }
}

/**
 * Shared modifier chain for both overloads. The order matters: shadow comes before clip so clip =
 * false keeps the shadow outside the shape, and clip comes last so the content is cut to the
 * shape.
 */
private fun Modifier.buildSurfaceModifier(
    shape: Shape,
    backgroundColor: DialtoneSurfaceColor,
    border: BorderStroke?,
    elevation: Dp,
    opacity: DialtoneOpacity
): Modifier {
    // Apply opacity first, before the other modifiers
    val withOpacity = this.opacity(opacity)
    
    // With the default 0.dp elevation, the shadow step casts no visible shadow.
    return withOpacity
        .shadow(
            elevation = elevation,
            shape = shape,
            clip = false
        )
        .then(
            if (border != null) {
                // The border uses the same shape as the background and clip, so the outlines line
                // up.
                Modifier.border(border = border, shape = shape)
            } else {
                // A bare Modifier adds nothing, leaving the chain unchanged when there is no
                // border.
                Modifier
            }
        )
        .dialtoneBackgroundWithColors(
            color = backgroundColor,
            shape = shape
        )
        .clip(shape)
}
