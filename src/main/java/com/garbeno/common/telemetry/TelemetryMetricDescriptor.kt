package com.garbeno.common.telemetry

import androidx.annotation.RestrictTo

/**
 * Metrics descriptor: a metric key with an optional description and unit label.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class TelemetryMetricDescriptor(
    private val key: TelemetryMetricKey,
    private val description: String?,
    private val unitLabel: String?,
)
