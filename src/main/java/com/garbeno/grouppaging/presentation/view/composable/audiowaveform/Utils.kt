/*
 * Resamples amplitude lists to a target bar count and maps them to pixel heights.
 * createSpikeAmplitudes picks reduceToSize or expandToSize, aggregates each chunk by
 * AmplitudeType, clamps it to amplitudeRange, then scales it with scaleToRange.
 */
package com.garbeno.grouppaging.presentation.view.composable.audiowaveform

import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Needs at least size items. Drops evenly spaced items from index 0 so the rest splits evenly,
 * then merges chunks, recursing if the count is still off: 25 items to 10 drop indices 0, 5, 10,
 * 15, 20, leaving 10 pairs.
 */
internal fun <T> Iterable<T>.reduceToSize(size: Int, transform: (List<T>) -> T): List<T> {
    val chunkSize = count() / size
    val every = ceil(count().safeDivideInt(count() % size)).roundToInt()

    // Drop every n-th item so the rest splits into even chunks
    val filteredList = filterIndexed { index, _ ->
        every == 0 || index % every != 0
    }

    val reducedList = filteredList.chunked(chunkSize, transform)

    return if (size == reducedList.size) reducedList else reducedList.reduceToSize(size, transform)
}

internal fun <T> Iterable<T>.expandToSize(size: Int, transform: (List<T>) -> T): List<T> {
    // Repeats each item ceil(size / count) times, then trims: 3 items to 7 become 9, and
    // reduceToSize drops indices 0 and 5.
    val itemToRepeat = ceil(size.safeDivideInt(this.count())).roundToInt()

    return map { value ->
        List(itemToRepeat) { value }
    }.flatten()
        .reduceToSize(size, transform)
}

/**
 * Linear map: 0.5 in 0..1 onto heights 8..120 gives 64.
 */
internal fun Iterable<Float>.scaleToRange(
    heightRange: ClosedFloatingPointRange<Float>,
    amplitudeRange: ClosedFloatingPointRange<Float>,
): List<Float> = map {
    (heightRange.endInclusive - heightRange.start) *
        (it - amplitudeRange.start).safeDivideFloat(amplitudeRange.endInclusive - amplitudeRange.start) +
        heightRange.start
}

/**
 * A zero divisor yields 0 instead of infinity or NaN.
 */
internal fun Float.safeDivideFloat(value: Float): Float {
    return if (value == 0f) 0f else this / value
}

internal fun Int.safeDivideInt(value: Int): Float {
    return if (value == 0) 0f else this.toFloat() / value.toFloat()
}

internal fun createSpikeAmplitudes(
    amplitudes: List<Float>,
    amplitudeType: AmplitudeType,
    spikeCount: Int,
    heightRange: ClosedFloatingPointRange<Float>,
    amplitudeRange: ClosedFloatingPointRange<Float>,
): ImmutableList<Float> {
    // With no samples, returns spikeCount minimum-height bars directly.
    val reducedAmplitudes = if (amplitudes.isEmpty() || spikeCount == 0) {
        return List(spikeCount) { heightRange.start }.toImmutableList()
    } else if (spikeCount > amplitudes.size) {
        amplitudes.expandToSize(spikeCount) { amplitude ->
            when (amplitudeType) {
                AmplitudeType.Avg -> amplitude.average().toFloat()
                AmplitudeType.Max -> amplitude.max()
                AmplitudeType.Min -> amplitude.min()
            }.coerceIn(amplitudeRange.start, amplitudeRange.endInclusive)
        }
    } else {
        amplitudes.reduceToSize(spikeCount) { amplitude ->
            when (amplitudeType) {
                AmplitudeType.Avg -> amplitude.average().toFloat()
                AmplitudeType.Max -> amplitude.max()
                AmplitudeType.Min -> amplitude.min()
            }.coerceIn(amplitudeRange.start, amplitudeRange.endInclusive)
        }
    }

    return reducedAmplitudes.scaleToRange(
        heightRange,
        amplitudeRange,
    ).toImmutableList()
}
