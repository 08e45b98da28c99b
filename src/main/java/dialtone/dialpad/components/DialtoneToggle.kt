/*
 * Renders a three-state switch: a rounded box whose background animates between active and passive
 * colors, holding an icon and a circular indicator that slide horizontally in opposite directions.
 * DialtoneToggle passes state, colors and style sizes to a private container, which applies
 * opacity, fixed size, clipping, background and tri-state toggle semantics, and then lays out the
 * icon and indicator inside it as BoxScope content. Both children get their position from
 * animateHorizontalAlignmentAsState. A click never changes state here; it reports the current
 * state through onToggle, so the caller must hold the state and work out the next one.
 */
package dialtone.dialpad.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import dialtone.DialtoneIconSize
import dialtone.alphas.ToggleAlphas
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneSurfaceColor
import dialtone.colors.DialtoneToggleColor
import dialtone.dialpad.modifiers.opacity
import dialtone.dialpad.modifiers.paddingEach
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.dialpad.modifiers.size
import androidx.compose.ui.unit.Dp
import dialtone.theme.DialtoneTheme

@Composable
fun DialtoneToggle(
    state: CheckboxState,
    onToggle: (CheckboxState) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ToggleStyle = ToggleStyle.DefaultToggleStyle,
    colors: DialtoneToggleColor = DialtoneTheme.colors.components.toggle.default,
    alphas: ToggleAlphas = DialtoneTheme.alphas.toggle,
) {
    DialtoneToggleButtonContainer(
        state,
        onToggle,
        enabled,
        style,
        colors,
        alphas,
        modifier,
    ) {
        DialtoneToggleButtonIcon(
            state,
            colors,
            style.size.icon,
            style.space.containerToIconHorizontalSpacing,
        )
        DialtoneToggleButtonIndicator(state, colors, style.size.indicator)
    }
}

@Composable
private fun DialtoneToggleButtonContainer(
    state: CheckboxState,
    onToggle: (CheckboxState) -> Unit,
    enabled: Boolean,
    style: ToggleStyle,
    colors: DialtoneToggleColor,
    alphas: ToggleAlphas,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Only CHECKED uses the active background; INDETERMINATE shares the passive color with
    // UNCHECKED.
    val targetBgColor =
        when (state) {
            CheckboxState.CHECKED -> colors.activeBackground.value
            CheckboxState.UNCHECKED -> colors.passiveBackground.value
            CheckboxState.INDETERMINATE -> colors.passiveBackground.value
        }

    // When state changes, the background fades from the previous color rather than jumping.
    val bgColor by animateColorAsState(targetValue = targetBgColor, label = "Background")

    // Opacity depends only on enabled: enabled uses alphas.checked, disabled uses
    // alphas.unchecked. Clip comes before background and the toggleable so the color and ripple
    // both follow the rounded corners.
    val toggleableModifier = modifier
        .opacity(
            when (enabled) {
                true -> alphas.checked
                false -> alphas.unchecked
            }
        )
        .width(style.size.containerWidth)
        .height(style.size.containerHeight)
        .clip(RoundedCornerShape(style.size.cornerRadius))
        .background(bgColor)
        .triStateToggleable(
            when (state) {
                CheckboxState.CHECKED -> ToggleableState.On
                CheckboxState.UNCHECKED -> ToggleableState.Off
                CheckboxState.INDETERMINATE -> ToggleableState.Indeterminate
            },
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberDialtoneRipple(),
            enabled = enabled,
            role = Role.Button,
            onClick = { onToggle(state) }
        )

    // Padding is applied after the fixed width and height, so it shrinks the content area inside
    // the container rather than enlarging the touch target.
    Box(
        modifier = toggleableModifier.padding(style.space.containerPadding),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * Wraps the inner contents of the [DialtoneToggle] to ensure the
 * item is aligned properly by offsetting the [DialtoneIcon].
 */
@Composable
private fun BoxScope.DialtoneToggleButtonIcon(
    state: CheckboxState,
    colors: DialtoneToggleColor,
    iconSize: DialtoneIconSize,
    iconInset: Dp
) {
    // Bias -1 is the start edge and 1 the end edge, mirrored in right-to-left layouts; the
    // indicator uses the opposite values so the two never sit on the same side except at center.
    val iconAlignment by
        animateHorizontalAlignmentAsState(
            when (state) {
                CheckboxState.CHECKED -> -1f
                CheckboxState.INDETERMINATE -> 0f
                CheckboxState.UNCHECKED -> 1f
            }
        )
    // The icon swap fades over 100 ms, while its position follows the separate float animation, so
    // the two can finish at different times.
    Crossfade(
        targetState = state,
        modifier = Modifier.align(iconAlignment),
        animationSpec = tween(100),
        label = "CheckCrossfade",
        content = {
            when (it) {
                // Each icon is inset from the edge it sits against: start for CHECKED, end for
                // UNCHECKED.
                CheckboxState.CHECKED -> CheckedIcon(colors, iconSize, Modifier.paddingEach(start = iconInset))
                CheckboxState.UNCHECKED -> UncheckedIcon(colors, iconSize, Modifier.paddingEach(end = iconInset))
                // The indeterminate state shows no icon.
                CheckboxState.INDETERMINATE -> {}
            }
        }
    )
}

@Composable
private fun BoxScope.DialtoneToggleButtonIndicator(
    state: CheckboxState,
    colors: DialtoneToggleColor,
    indicatorSize: Dp
) {
    val iconAlignment by
        animateHorizontalAlignmentAsState(
            when (state) {
                CheckboxState.CHECKED -> 1f
                CheckboxState.INDETERMINATE -> 0f
                CheckboxState.UNCHECKED -> -1f
            }
        )

    // The indicator is an empty surface made circular by clipping after sizing, tinted with the
    // same content color as the icons.
    DialtoneSurface(
        color = DialtoneSurfaceColor(colors.content),
        modifier =
        Modifier
            .size(indicatorSize)
            .clip(CircleShape)
            .align(iconAlignment),
        content = {},
    )
}

@Composable
private fun animateHorizontalAlignmentAsState(horizontalBias: Float): State<BiasAlignment> {
    // Each recomposition with a new target restarts the float animation from its current value, so
    // a quick double toggle reverses smoothly.
    val bias by animateFloatAsState(horizontalBias, label = "HorizontalAlignmentBias")
    // Remembered without keys; this works because animateFloatAsState returns the same State each
    // composition, so the derived state keeps reading the live bias. For CHECKED to UNCHECKED the
    // icon bias runs -1 to 1, passing 0 at center midway.
    return remember { derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) } }
}

/**
 * Differs from UncheckedIcon only in which themed icon it draws.
 */
@Composable
private fun CheckedIcon(
    colors: DialtoneToggleColor,
    iconSize: DialtoneIconSize,
    modifier: Modifier = Modifier,
) {
    DialtoneIcon(
        DialtoneTheme.icons.toggle.checkedIcon,
        modifier = modifier,
        color = DialtoneIconColor(colors.content),
        size = iconSize
    )
}

@Composable
private fun UncheckedIcon(
    colors: DialtoneToggleColor,
    iconSize: DialtoneIconSize,
    modifier: Modifier = Modifier,
) {
    DialtoneIcon(
        DialtoneTheme.icons.toggle.uncheckedIcon,
        modifier = modifier,
        color = DialtoneIconColor(colors.content),
        size = iconSize
    )
}
