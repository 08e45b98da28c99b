/*
 * Draws a themed checkbox whose background, border and inner content follow a CheckboxState2 value
 * and a separate checked flag. The flag acts as the enabled switch: when it is false the surface
 * ignores clicks and each color switches to its disabled variant. Colors animate through
 * animateColorAsState, and the inner content crossfades between a check icon, nothing and a
 * progress indicator. The click callback receives the state as it was passed in, so the caller
 * picks and stores the next state.
 */
package dialtone.dialpad.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialtone.DialtoneCheckboxSize as CheckboxSize
import dialtone.colors.DialtoneCheckboxColor
import dialtone.colors.DialtoneSurfaceColor
import androidx.compose.foundation.layout.size
import dialtone.theme.DialtoneTheme
import dialtone.tokens.Color as DialtoneColor

@Composable
public fun DialtoneCheckbox(
    state: CheckboxState2,
    onClick: (CheckboxState2) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    colors: DialtoneCheckboxColor = DialtoneTheme.colors.components.checkbox.primary,
    size: CheckboxSize = DialtoneTheme.sizes.checkbox,
) {
    // LOADING shares the unchecked background and border, so only the inner indicator tells it
    // apart from UNCHECKED.
    val backgroundColor by animateColorAsState(
        targetValue =
            if (checked) {
                when (state) {
                    CheckboxState2.CHECKED -> colors.backgroundChecked.animColor
                    CheckboxState2.UNCHECKED, CheckboxState2.LOADING -> colors.backgroundUnchecked.animColor
                }
            } else {
                colors.backgroundDisabled.animColor
            },
        label = "Background",
    )
    val borderColor by animateColorAsState(
        targetValue =
            if (checked) {
                when (state) {
                    CheckboxState2.CHECKED -> colors.borderChecked.animColor
                    CheckboxState2.UNCHECKED, CheckboxState2.LOADING -> colors.borderUnchecked.animColor
                }
            } else {
                colors.borderDisabled.animColor
            },
        label = "Border",
    )
    // The background and border take the animated values, so the surface shows the color
    // transition instead of jumping to the new color.
    DialtoneSurface(
        onClick = { onClick(state) },
        color = DialtoneSurfaceColor(DialtoneColor(backgroundColor)),
        modifier = modifier,
        enabled = checked,
        shape = RoundedCornerShape(size.radius),
        border = BorderStroke(size.border, borderColor),
    ) {
        // The box fixes the checkbox's footprint to the size token, so the empty UNCHECKED case
        // still takes its full width and height.
        Box(
            modifier = Modifier.size(width = size.width, height = size.height),
            contentAlignment = Alignment.Center,
        ) {
            // Crossfade keys on the state alone, so changing the checked flag recolors the icon or
            // indicator without fading it.
            Crossfade(targetState = state, label = "LoadingCrossfade") {
                when (it) {
                    CheckboxState2.CHECKED ->
                        DialtoneIcon(
                            icon = DialtoneTheme.icons.regular.check,
                            color = if (checked) colors.checkmark else colors.checkmarkDisabled,
                            size = size.content,
                        )
                    CheckboxState2.UNCHECKED -> {}
                    CheckboxState2.LOADING ->
                        DialtoneCircularProgressIndicator(
                            color = if (checked) colors.loadingIndicator else colors.loadingIndicatorDisabled,
                            size = size.content,
                        )
                }
            }
        }
    }
}
