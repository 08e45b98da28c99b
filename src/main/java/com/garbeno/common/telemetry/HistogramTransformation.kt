package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Histogram transformation: the explicit bucket boundaries the recorder gives histogram readings.
 *
 * @property boundaries upper bounds of the histogram buckets, in ascending order.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class HistogramTransformation(
    val boundaries: List<Double>
)
