package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Telemetry transformations config
 * @property histogram configures the bucket boundaries of the histogram readings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class TelemetryTransformationConfig(
    val histogram: HistogramTransformation?
)
