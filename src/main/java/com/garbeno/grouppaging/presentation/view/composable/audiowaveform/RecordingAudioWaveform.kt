/*
 * Draws a live recording waveform on a Canvas: each complete chunk of spikeCount samples becomes
 * one bar, packed so the newest bar ends just left of the horizontal center, with minimum-height
 * placeholder bars to the right. The Canvas writes its measured size into sizeState while drawing.
 * Because barCount and spikes are remembered against that state, the first draw triggers a
 * recomposition that computes them for the real width. Only the newest bar's height is animated.
 */
package com.garbeno.grouppaging.presentation.view.composable.audiowaveform

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.WaveformAlignment
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RecordingAudioWaveForm(
    amplitudes: ImmutableList<Float>,
    modifier: Modifier = Modifier,
    amplitudeRange: ClosedFloatingPointRange<Float> = 0f..1f,
    spikeCount: Int = 10,
    brush: Brush = SolidColor(DialtoneTheme.colors.semantic.icon.primary.value.value),
    drawStyle: DrawStyle = Fill,
    alignment: WaveformAlignment = WaveformAlignment.Center,
    type: AmplitudeType = AmplitudeType.Avg,
    animationSpec: AnimationSpec<Float> = tween(75),
    minHeight: Dp = 8.dp,
    barWidth: Dp = 2.dp,
    cornerRadius: Dp = 2.dp,
    spacing: Dp = 4.dp,
): Unit = with(LocalDensity.current) {
    // Each require throws IllegalArgumentException during composition; amplitudeRange must be
    // non-empty and start at zero or above.
    require(amplitudeRange.start >= 0f && amplitudeRange.endInclusive > amplitudeRange.start)
    require(spikeCount > 0)
    require(minHeight > 0.dp)
    require(barWidth > 0.dp)
    require(cornerRadius >= 0.dp)
    require(spacing >= 0.dp)

    val minHeightPx = minHeight.toPx()
    val step = (barWidth + spacing).toPx()

    val inspectionMode = LocalInspectionMode.current
    // Size of the canvas, updated on every draw
    val sizeState = remember {
        // Preview rendering starts from a fixed 1280x120 size so bars can be computed before
        // drawing; at runtime Size.Zero gives barCount 0 until the Canvas reports its size.
        mutableStateOf(
            if (inspectionMode) Size(1280f, 120f) else Size.Zero
        )
    }

    val barCount = remember(sizeState.value, step) {
        // Whole bars across the width, with the step truncated to whole pixels: a 1280px width and
        // a 12px step (2dp + 4dp at density 2) give 106.
        sizeState.value.width.toInt() / step.toInt()
    }

    val spikes = remember(
        amplitudes,
        amplitudeRange,
        spikeCount,
        type,
        sizeState.value,
        barCount,
        minHeightPx
    ) {
        val range = minHeightPx..sizeState.value.height
        // One bar per full chunk of spikeCount samples, capped at barCount; samples in the
        // unfinished trailing chunk (residue) only shift the drawing.
        val itemsPerBar = (amplitudes.size / spikeCount).coerceAtMost(barCount)

        val residue = amplitudes.size % spikeCount
        when {
            amplitudes.size < spikeCount -> { /* Waveform is empty. */
                emptyImmutableList()
            }
            // Screen not yet full: 25 samples, spikeCount 10 and 106 bars give residue 5, so the
            // first 20 samples are reduced to 2 spikes.
            itemsPerBar < barCount -> {
                val fillAmplitudes = amplitudes.take(amplitudes.size - residue)
                createSpikeAmplitudes(fillAmplitudes, type, itemsPerBar, range, amplitudeRange)
            }
            else -> {
                // Screen full: only the newest barCount complete chunks are kept, so 1500 samples
                // with 106 bars keep indices 440 until 1500 and older samples scroll out.
                val amplitudesWithoutResidue = amplitudes.size - residue
                val takeAmplitudes =
                    amplitudes.subList(amplitudesWithoutResidue - (barCount * spikeCount), amplitudesWithoutResidue)
                createSpikeAmplitudes(takeAmplitudes, type, barCount, range, amplitudeRange)
            }
        }
    }

    // Only the newest spike eases toward its height; with no spikes the target is 0.
    val animatedAmplitude = animateFloatAsState(
        targetValue = spikes.lastOrNull() ?: 0f,
        animationSpec = animationSpec,
        label = "WaveformAmplitudeAnimation"
    )

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(144.dp)
            .graphicsLayer(alpha = 0.99f)
            .then(modifier),
    ) {
        // Storing the size changes state the remember blocks read, so the next composition
        // recomputes barCount and spikes for the actual canvas.
        sizeState.value = size

        // Bars left of the center, the last one animated
        spikes.forEachIndexed { index, amplitude ->
            val barHeight = if (index == spikes.lastIndex)
                animatedAmplitude.value else amplitude
            // Spike i goes to slot i + barCount - itemsPerBar, so the newest lands in slot
            // barCount - 1, near the center once half the width is subtracted. The partial-chunk
            // fraction of a step then moves everything left: residue 5 of 10 with a 12px step
            // moves the strip 6px.
            drawRoundRect(
                brush = brush,
                topLeft = Offset(
                    x =
                    (index + (barCount - (amplitudes.size / spikeCount).coerceAtMost(barCount))) * step
                            - (sizeState.value.width / 2).toFloat()
                            - ((amplitudes.size % spikeCount).toFloat() / spikeCount * step),
                    y = when (alignment) {
                        WaveformAlignment.Top -> 0f
                        WaveformAlignment.Bottom -> size.height - barHeight
                        WaveformAlignment.Center -> size.height / 2 - barHeight / 2
                    }
                ),
                size = Size(
                    width = barWidth.toPx(),
                    height = barHeight,
                ),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                style = drawStyle
            )
        }

        // Bars right of the center at minimum height
        (0..(barCount / 2)).forEach { row ->
            drawRoundRect(
                brush = brush,
                topLeft = Offset(
                    x =
                        (row * step)
                                + (sizeState.value.width / 2).toFloat()
                                - ((amplitudes.size % spikeCount).toFloat() / spikeCount * step),
                    y = when (alignment) {
                        // Placeholders take the same residue shift so both halves scroll together;
                        // the loop draws barCount / 2 + 1 bars from the center.
                        WaveformAlignment.Top -> 0f
                        WaveformAlignment.Bottom -> size.height - minHeightPx
                        WaveformAlignment.Center -> size.height / 2 - minHeightPx / 2
                    }
                ),
                size = Size(barWidth.toPx(), minHeightPx),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                style = drawStyle
            )
        }
    }
}
