/*
 * Draws a waveform of bars behind a transparent Material slider, so the waveform itself serves as
 * the seek track. The progress is turned into a fraction of the value range. The canvas asks
 * createSpikeAmplitudes for one height per bar that fits the width, and colours each bar by
 * whether its left edge lies at or before that fraction. The slider on top gets the same progress
 * and range, reports drags and their end through the callbacks, and shows only its thumb.
 */
package com.garbeno.grouppaging.presentation.view.composable.audiowaveform

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * A recording's waveform that works as a seek bar: the bars up to [progress] are drawn in the
 * brand color, the rest in the muted one, and a transparent slider over them takes the drags.
 * Values are milliseconds within [valueRange]; with [enabled] false it only shows the position.
 */
@Composable
internal fun AudioWaveformSlider(
    amplitudes: ImmutableList<Float>,
    progress: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Unit)? = null,
    amplitudeType: AmplitudeType = AmplitudeType.Avg,
    enabled: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    barWidth: Dp = 2.dp,
    spacing: Dp = 2.dp,
    minHeight: Dp = 4.dp,
) {
    // Both colours are read once per composition and shared by the bars and the slider thumb, so
    // the thumb matches the played part of the waveform.
    val playedColor = DialtoneTheme.colors.components.button.defaultClear.contentDefault.value
    val remainingColor = DialtoneTheme.colors.components.button.mutedClear.contentDefault.value
    // With range 0f..60000f and progress 15000f the fraction is 0.25, and a progress past the end
    // clamps to 1. An empty or reversed span such as 5f..5f gives 0, which still colours the bar
    // at x 0 as played.
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span > 0f) ((progress - valueRange.start) / span).coerceIn(0f, 1f) else 0f

    Box(modifier = modifier.fillMaxWidth().height(48.dp).padding(horizontal = horizontalPadding), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxWidth().height(40.dp)) {
            val step = (barWidth + spacing).toPx()
            // With 2dp bars and 2dp gaps at density 2, the step is 8px, so a 320px canvas holds 40
            // bars; a zero width still yields one bar.
            val barCount = (size.width / step).toInt().coerceAtLeast(1)
            val minHeightPx = minHeight.toPx()
            // The heights run from the minimum bar height up to the full canvas height, and the
            // amplitudes are read on a 0..1 scale.
            val bars = createSpikeAmplitudes(
                amplitudes = amplitudes,
                amplitudeType = amplitudeType,
                spikeCount = barCount,
                heightRange = minHeightPx..size.height,
                amplitudeRange = 0f..1f,
            )
            // Each bar is centred vertically. Its colour depends on its left edge: with fraction
            // 0.25 on a 320px canvas, bars with x up to 80 (indices 0 through 10) are played.
            bars.forEachIndexed { index, barHeight ->
                val x = index * step
                drawRoundRect(
                    color = if (x / size.width <= fraction) playedColor else remainingColor,
                    topLeft = Offset(x, size.height / 2 - barHeight / 2),
                    size = Size(barWidth.toPx(), barHeight),
                    cornerRadius = CornerRadius(barWidth.toPx() / 2, barWidth.toPx() / 2),
                )
            }
        }
        // The value is clamped so that a progress outside the range leaves the thumb at an end.
        // The transparent tracks keep the waveform underneath visible.
        Slider(
            value = progress.coerceIn(valueRange.start, valueRange.endInclusive),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            valueRange = valueRange,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                thumbColor = playedColor,
                disabledThumbColor = playedColor,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent,
                disabledActiveTrackColor = Color.Transparent,
                disabledInactiveTrackColor = Color.Transparent,
            ),
        )
    }
}
