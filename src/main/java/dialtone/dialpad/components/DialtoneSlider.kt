/*
 * Wraps the Material 3 Slider so it draws with Dialtone colors and sizes. The caller's
 * DialtoneSliderColor set becomes one SliderColors object, which the slider, its thumb and its
 * track all share, so the three parts agree in both enabled and disabled states. The same
 * interaction source goes to the slider and the thumb, so the thumb responds to the presses and
 * drags that the slider records.
 */
package dialtone.dialpad.components

import dialtone.theme.DialtoneTheme
import dialtone.colors.DialtoneSliderColor
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpSize

/**
 * The Material slider handles the value. It should lie inside valueRange, and steps counts the
 * discrete stops between the two ends, so 0 gives a continuous slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialtoneSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: DialtoneSliderColor = DialtoneTheme.colors.components.slider.primary
) {
    // Each color is read through .value during composition. The default set comes from the
    // DialtoneTheme that is current where the slider is called.
    val sliderColors = SliderDefaults.colors(
        activeTickColor = colors.activeTickColor.value,
        activeTrackColor = colors.activeTrackColor.value,
        disabledActiveTickColor = colors.disabledActiveTickColor.value,
        disabledActiveTrackColor = colors.disabledActiveTrackColor.value,
        disabledInactiveTickColor = colors.disabledInactiveTickColor.value,
        disabledInactiveTrackColor = colors.disabledInactiveTrackColor.value,
        disabledThumbColor = colors.disabledThumbColor.value,
        inactiveTickColor = colors.inactiveTickColor.value,
        inactiveTrackColor = colors.inactiveTrackColor.value,
        thumbColor = colors.thumbColor.value
    )

    // The thumb is a narrow bar, 4 dp wide and 24 dp tall. The track leaves a gap on each side of
    // it, sized by the theme's sliderTrack.thumbGap.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = sliderColors,
        interactionSource = interactionSource,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                colors = sliderColors,
                enabled = enabled,
                thumbSize = DpSize(4.dp, 24.dp)
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                enabled = enabled,
                colors = sliderColors,
                thumbTrackGapSize = DialtoneTheme.sizes.sliderTrack.thumbGap
            )
        }
    )
}
