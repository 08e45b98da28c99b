package dialtone.dialpad.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import dialtone.DialtoneIconButtonTokens
import dialtone.colors.DialtoneSurfaceColor
import dialtone.colors.DialtoneIconButtonColor
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import app.dialpad.utils.loadingContentAlpha
import app.dialpad.utils.mainContentAlpha
import dialtone.icons.Icon
import dialtone.tokens.Color as DialtoneColor
import dialtone.theme.DialtoneTheme

/**
 * The border stroke is drawn with this same circle shape.
 */
private val IconButtonShape: Shape = CircleShape

/**
 * Icon Button implementation.
 *
 * @param icon Icon glyph to show.
 * @param color [DialtoneIconButtonColor] to apply to the button.
 * @param onClick Callback invoked on tap.
 * @param modifier [Modifier] object to render Composable with.
 * @param tokens Element token pack
 * @param enabled Enabled state of the button element.
 * @param loading Whether or not this button is in a loading state.
 * @param interactionSource [MutableInteractionSource] to collect on state changes.
 * @param contentDescription content descriptor.
 * @param onLongClick Callback invoked on long tap.
 */
@Composable
public fun DialtoneIconButton(
    icon: Icon,
    color: DialtoneIconButtonColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tokens: DialtoneIconButtonTokens = DialtoneTheme.sizes.iconButton.regular,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // Colors follow only `enabled`, not `loading`, so a loading button keeps its enabled colors.
    // Toggling `enabled` fades between the two colors instead of switching at once.
    val backgroundColor: Color by animateColorAsState(
        targetValue = (if (enabled) color.backgroundDefault else color.backgroundDisabled).value,
        label = "Background"
    )
    // The icon color also tints the loading indicator, so both always match.
    val iconColor: Color by animateColorAsState(
        targetValue = (if (enabled) color.iconDefault else color.iconDisabled).value,
        label = "Icon"
    )
    val borderColor: Color by animateColorAsState(
        targetValue = (if (enabled) color.borderDefault else color.borderDisabled).value,
        label = "Border"
    )
    // `onClick` and `onLongClick` go straight to this surface, which stops responding while
    // disabled or loading.
    DialtoneSurface(
        onClick = onClick,
        color = DialtoneSurfaceColor(DialtoneColor(backgroundColor)),
        modifier = modifier,
        // A loading button stays visible but does not react to input.
        enabled = enabled && !loading,
        interactionSource = interactionSource,
        indication = rememberDialtoneRipple(color = color.ripple),
        shape = IconButtonShape,
        border = BorderStroke(tokens.border.width, borderColor),
        label = contentDescription,
        onLongClick = onLongClick,
    ) {
        // Both children stay composed in every state and are stacked in one fixed-size box.
        // Switching `loading` therefore changes only their alpha, never the button's size.
        Box(
            modifier = Modifier.size(tokens.container.size),
            contentAlignment = Alignment.Center
        ) {
            // Drawn first, so the icon is layered above it.
            DialtoneCircularProgressIndicator(
                DialtoneIconColor(DialtoneColor(iconColor)),
                tokens.iconSize,
                Modifier.alpha(loadingContentAlpha(loading)),
            )
            // Faded out by alpha rather than removed, so the box keeps its size while loading.
            DialtoneIcon(
                icon = icon,
                color = DialtoneIconColor(DialtoneColor(iconColor)),
                size = tokens.iconSize,
                modifier = Modifier
                    .alpha(mainContentAlpha(loading))
            )
        }
    }
}
