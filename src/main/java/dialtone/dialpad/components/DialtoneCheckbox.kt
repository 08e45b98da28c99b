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
import dialtone.CheckboxSize
import dialtone.colors.DialtoneCheckboxColor
import dialtone.colors.DialtoneSurfaceColor
import dialtone.modifiers.dialtoneSize
import dialtone.theme.DialtoneTheme
import dialtone.tokens.DialtoneColor

/**
 * checked acts as the enabled flag. When it is false, every color switches to its disabled variant
 * and the surface ignores clicks. Whether the box looks checked comes from state alone.
 */
@Composable
public fun DialtoneCheckbox(
    state: CheckboxState2,
    onClick: (CheckboxState2) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    colors: DialtoneCheckboxColor = DialtoneTheme.colors.components.checkbox.primary,
    size: CheckboxSize = DialtoneTheme.gradients.button.secondary.checkbox,
) {
    // The colors animate toward their target, so a state change fades instead of jumping. LOADING
    // uses the unchecked background and border.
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
    // onClick receives the current state, not the toggled one, so the caller chooses the next
    // state.
    DialtoneSurface(
        onClick = { onClick(state) },
        color = DialtoneSurfaceColor(DialtoneColor(backgroundColor)),
        modifier = modifier,
        enabled = checked,
        shape = RoundedCornerShape(size.cornerRadius.value),
        border = BorderStroke(size.border.value, borderColor),
    ) {
        Box(
            modifier = Modifier.dialtoneSize(size.width, size.height),
            contentAlignment = Alignment.Center,
        ) {
            // Crossfade is keyed on state, so switching between checkmark, empty box and spinner
            // fades. UNCHECKED draws nothing inside the box.
            Crossfade(targetState = state, label = "LoadingCrossfade") {
                when (it) {
                    CheckboxState2.CHECKED ->
                        DialtoneIcon(
                            icon = DialtoneTheme.icons.general.checkmark,
                            color = if (checked) colors.checkIcon else colors.checkIconDisabled,
                            size = size.icon,
                        )
                    CheckboxState2.UNCHECKED -> {}
                    CheckboxState2.LOADING ->
                        DialtoneCircularProgressIndicator(
                            color = if (checked) colors.loading else colors.loadingDisabled,
                            size = size.icon,
                        )
                }
            }
        }
    }
}
